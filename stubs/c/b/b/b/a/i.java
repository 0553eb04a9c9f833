// Stand-in for the AdMob interstitial (no ad SDK here): a load makes it loaded at once and reports
// it; show() reports it closed at once, so the action put off until then runs.
package c.b.b.b.a;

import android.content.Context;

public class i {
    public final Ad a = new Ad();

    public i(Context context) {
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    public boolean a() {
        return a.loaded;
    }

    public static class Ad {
        public String adUnitId;
        public b_2 listener;
        public boolean loaded;

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void zza(d_2.Request request) {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        public void show() {
            if (loaded) {
                loaded = false;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
    }
}
