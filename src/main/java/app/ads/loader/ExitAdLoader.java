/*
 * Loads an ad into a static AdMob interstitial that other code assigns. loadInterstitial throws
 * NullPointerException if that field is still null.
 */
package app.ads.loader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ExitAdLoader {

    public static InterstitialAd interstitial;

    public static void loadInterstitial() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = requestBuilder.build();

        interstitial.loadAd(adRequest);
    }
}
