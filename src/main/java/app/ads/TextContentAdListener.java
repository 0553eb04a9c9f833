/*
 * Runs the action that TextContentActivity deferred behind a Facebook interstitial once the ad is
 * dismissed. clickedAction 1 copies activity.styledText to the clipboard and 2 shares it to
 * WhatsApp; any other value does nothing and loads no ad.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fenlatra.chatstyle.stylishchat.allchat.TextContentActivity;

public class TextContentAdListener implements InterstitialAdListener {
    public final TextContentActivity activity;

    public TextContentAdListener(TextContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        if (activity.clickedAction == 1) {
            activity.copyToClipboard(activity.styledText);
            // Loading again prepares an ad for the next deferred action.
            activity.interstitialAd.loadAd();
        }

        if (activity.clickedAction == 2) {
            activity.shareToWhatsApp(activity.styledText);
            activity.interstitialAd.loadAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
