// Stand-in for the AdMob start-up and argument checks (no ad SDK here).
package b.s;

import android.content.Context;

public class v {
    public static void a(Context context, String appId) {
    }

    public static void a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
