// Stand-in for the AdMob mediation adapter creator (no ad SDK here).
package com.google.android.gms.internal.ads;

public class zzakz {
}
