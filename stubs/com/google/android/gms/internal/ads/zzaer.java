// Stand-in for the AdMob native ad listener's wrapper (no ad SDK here).
package com.google.android.gms.internal.ads;

import c.b.b.b.a.r.k;

public class zzaer {
    public final k.b_2 listener;

    public zzaer(k.b_2 listener) {
        this.listener = listener;
    }
}
