// Stand-in for the AdMob ad request and its builder (no ad SDK here).
package c.b.b.b.a;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final Request a;

    private d_2(Request request) {
        a = request;
    }

    public static class a {
        public final Request a = new Request();

        public d_2 a() {
            return new d_2(a);
        }
    }

    public static class Request {
        public final List<String> testDevices = new ArrayList<>();

        public void zzcg(String deviceId) {
            testDevices.add(deviceId);
        }
    }
}
