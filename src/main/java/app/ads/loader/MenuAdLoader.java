package app.ads.loader;

import c.b.b.b.a.i;

public class MenuAdLoader {

    public static i interstitial;

    /**
     * interstitial must be assigned elsewhere before this is called, or it throws.
     */
    public static  void loadInterstitial() {
        /*Interstitial Ad Initialization*/
        c.b.b.b.a.d_2.a requestBuilder = new c.b.b.b.a.d_2.a();
        requestBuilder.a.zzcg("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        c.b.b.b.a.d_2 adRequest = requestBuilder.a();

        interstitial.a.zza(adRequest.a);
    }
}
