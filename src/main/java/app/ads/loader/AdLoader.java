/*
 * Creates the shared AdMob interstitial from a context and an ad unit id, then requests an ad at
 * once. Each construction replaces the static instance that every later loadInterstitial call
 * uses.
 */
package app.ads.loader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;

public class AdLoader {

    public static InterstitialAd interstitial;
    public Context context;

    public AdLoader(Context context) {
        this.context = context;
        interstitial = new InterstitialAd(this.context);
        // Uses the first entry of Main_Application.adConfigs, which must exist.
        interstitial.setAdUnitId(Main_Application.adConfigs.get(0).admobInterstitialId);
        loadInterstitial();
    }

    /**
     * Builds a fresh request each time. It needs interstitial to have been set, or it throws
     * NullPointerException.
     */
    public static void loadInterstitial() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = requestBuilder.build();

        interstitial.loadAd(adRequest);
    }
}
