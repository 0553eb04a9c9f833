// Stand-in for the AdMob native ad loader (no ad SDK here): a load hands one ad to the listener.
package c.b.b.b.a;

import android.content.Context;

import c.b.b.b.a.r.k;
import com.google.android.gms.internal.ads.zzvn;

public class c_2 {
    public final zzvn builder;

    public c_2(Context context, zzvn builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        if (builder.listener != null) {
            builder.listener.listener.a(new k());
        }
    }
}
