/*
 * Holds the AdMob interstitial that StylerAdapter shows before copy and WhatsApp actions and
 * reloads after it closes. The field must be assigned before loadInterstitial runs.
 */
package app.ads.loader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MenuAdLoader {

    public static InterstitialAd interstitial;

    public static  void loadInterstitial() {
        /*Interstitial Ad Initialization*/
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = requestBuilder.build();

        interstitial.loadAd(adRequest);
    }
}
