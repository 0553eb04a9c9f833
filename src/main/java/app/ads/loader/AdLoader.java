package app.ads.loader;

import android.content.Context;

import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;

/**
 * Every construction replaces the shared static interstitial, so the last AdLoader built wins.
 */
public class AdLoader {

    public static c.b.b.b.a.i interstitial;
    public Context context;

    public AdLoader(Context context) {
        this.context = context;
        interstitial = new c.b.b.b.a.i(this.context);
        // Uses the first entry of Main_Application.adConfigs, which must exist.
        interstitial.a.setAdUnitId(Main_Application.adConfigs.get(0).admobInterstitialId);
        loadInterstitial();
    }

    public static void loadInterstitial() {
        c.b.b.b.a.d_2.a requestBuilder = new c.b.b.b.a.d_2.a();
        requestBuilder.a.zzcg("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        c.b.b.b.a.d_2 adRequest = requestBuilder.a();

        interstitial.a.zza(adRequest.a);
    }
}
