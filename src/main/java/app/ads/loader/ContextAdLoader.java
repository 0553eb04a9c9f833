package app.ads.loader;

import android.content.Context;

import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;

public class ContextAdLoader {

    public static c.b.b.b.a.i interstitial;
    public Context context;

    /**
     * Replaces the shared static interstitial on every construction and sends a request at once.
     * Needs a first adConfigs entry.
     */
    public ContextAdLoader(Context context) {
        this.context = context;
        interstitial = new c.b.b.b.a.i(this.context);
        interstitial.a.setAdUnitId(Main_Application.adConfigs.get(0).admobInterstitialId);
        /*Interstitial Ad Initialization*/
        c.b.b.b.a.d_2.a requestBuilder = new c.b.b.b.a.d_2.a();
        requestBuilder.a.zzcg("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        c.b.b.b.a.d_2 adRequest = requestBuilder.a();

        interstitial.a.zza(adRequest.a);
    }
}
