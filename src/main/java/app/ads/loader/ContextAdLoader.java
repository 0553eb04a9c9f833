package app.ads.loader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;

public class ContextAdLoader {

    public static InterstitialAd interstitial;
    public Context context;

    /**
     * Replaces the shared static interstitial on every construction and sends a request at once.
     * Needs a first adConfigs entry.
     */
    public ContextAdLoader(Context context) {
        this.context = context;
        interstitial = new InterstitialAd(this.context);
        interstitial.setAdUnitId(Main_Application.adConfigs.get(0).admobInterstitialId);
        /*Interstitial Ad Initialization*/
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = requestBuilder.build();

        interstitial.loadAd(adRequest);
    }
}
