package app.ads.loader;

public class ExitAdLoader {

    public static c.b.b.b.a.i interstitial;

    /**
     * interstitial must be assigned before this is called.
     */
    public static void loadInterstitial() {
        c.b.b.b.a.d_2.a requestBuilder = new c.b.b.b.a.d_2.a();
        requestBuilder.a.zzcg("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        c.b.b.b.a.d_2 adRequest = requestBuilder.a();

        interstitial.a.zza(adRequest.a);
    }
}
