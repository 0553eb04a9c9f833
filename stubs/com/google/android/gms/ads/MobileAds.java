// Stand-in for the AdMob SDK's start-up (no ad SDK here).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here.
     */
    public static void initialize(Context context, String appId) {
    }
}
