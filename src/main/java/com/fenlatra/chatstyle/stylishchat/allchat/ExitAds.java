/*
 * Static helper for the detail screen's back key; it only touches ExitAdLoader's shared
 * interstitial.
 */
package com.fenlatra.chatstyle.stylishchat.allchat;

import app.ads.loader.ExitAdLoader;

/**
 * The interstitial shown on leaving the detail screen.
 */
public class ExitAds {

    /**
     * Shows ExitAdLoader.interstitial when one is loaded and asks for the next. Without ad
     * settings nothing creates it, and nothing is shown.
     */
    public static void showExitAd() {
        if (ExitAdLoader.interstitial != null && ExitAdLoader.interstitial.isLoaded()) {
            ExitAdLoader.interstitial.show();
            // Asking for a fresh ad right after showing one leaves one loaded for the next exit,
            // as the detail test checks.
            ExitAdLoader.loadInterstitial();
        }
    }
}
