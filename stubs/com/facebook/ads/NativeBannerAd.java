// Stand-in for the Facebook Audience Network native banner (no ad SDK here): a load hands this ad
// to the listener at once, with plain stand-in texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {
    public final String placementId;
    public NativeAdListener listener;
    public View registeredView;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return "Stand-in advertiser";
    }

    /**
     * Gives back the placement id, where the SDK gives the ad's social context text.
     */
    public String getAdSocialContext() {
        return placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /**
     * Always true here, whatever the ad.
     */
    public boolean hasCallToAction() {
        return true;
    }

    /**
     * Only keeps the view; clicks and impressions are never reported.
     */
    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
        registeredView = view;
    }

    public void unregisterView() {
        registeredView = null;
    }

    public void destroy() {
        listener = null;
        registeredView = null;
    }
}
