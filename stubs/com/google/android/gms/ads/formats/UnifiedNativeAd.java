// Stand-in for the AdMob unified native ad and its load listener (no ad SDK here).
package com.google.android.gms.ads.formats;

/**
 * Holds no ad content.
 */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
