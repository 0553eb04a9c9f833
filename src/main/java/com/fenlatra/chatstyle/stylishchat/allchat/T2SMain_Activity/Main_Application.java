/*
 * Runs once per process, before any activity, and stores one AdConfig and one AppLinks, each in a
 * static list. The tests read these lists at index 0 and empty them to run the app without
 * settings.
 */
package com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity;

import android.app.Application;

import com.fenlatra.chatstyle.stylishchat.allchat.R;

import java.util.ArrayList;

/**
 * Loads the shipped settings (res/values/settings.xml) at start: the ad settings into adConfigs
 * and the links into appLinks.
 */
public class Main_Application extends Application {
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    public static ArrayList<AppLinks> appLinks = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        AdConfig config = new AdConfig();
        config.network = getString(R.string.ad_network);
        config.primaryNetwork = getString(R.string.ad_primary_network);
        config.admobInterstitialId = getString(R.string.admob_interstitial_id);
        config.fbInterstitialId = getString(R.string.fb_interstitial_id);
        config.fbNativeBannerId = getString(R.string.fb_native_banner_id);
        // Replaced, not appended to, so the list holds exactly one entry after start.
        adConfigs = new ArrayList<>();
        adConfigs.add(config);

        AppLinks links = new AppLinks();
        links.privacyPolicyUrl = getString(R.string.privacy_policy_url);
        links.moreAppsUrl = getString(R.string.more_apps_url);
        appLinks = new ArrayList<>();
        appLinks.add(links);
    }

    public static class AdConfig {
        /** The interstitials' network: "admob", "fb" or "off". */
        public String network;
        /** The native ads' network: "admob", "fb" or "off". */
        public String primaryNetwork;
        public String admobInterstitialId;
        public String fbInterstitialId;
        public String fbNativeBannerId;
    }

    /**
     * Links for the start screen's more-apps and privacy buttons; the start screen tests expect a
     * toast when this list is empty.
     */
    public static class AppLinks {
        public String privacyPolicyUrl;
        public String moreAppsUrl;
    }
}
