/*
 * Completes the copy or WhatsApp action that StylerAdapter deferred behind its Facebook
 * interstitial, once the user dismisses the ad. It reads adapter.pendingActionMode (1 copy, 2
 * WhatsApp) and adapter.pendingPosition, calls the adapter's listener if one is set, and requests
 * a fresh ad.
 */
package app.ui.adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class StylerAdListener implements InterstitialAdListener {
    public final StylerAdapter adapter;

    public StylerAdListener(StylerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        if (adapter.pendingActionMode == 1) {
            if (adapter.listener != null) {
                adapter.listener.onCopyClick(adapter.pendingPosition);
            }
            // The reload runs even when no listener is set.
            adapter.interstitialAd.loadAd();
        }

        if (adapter.pendingActionMode == 2) {
            if (adapter.listener != null) {
                adapter.listener.onWhatsAppClick(adapter.pendingPosition);
            }
            adapter.interstitialAd.loadAd();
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
