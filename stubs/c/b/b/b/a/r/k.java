// Stand-in for the AdMob unified native ad and its load listener (no ad SDK here).
package c.b.b.b.a.r;

public class k {
    public interface b_2 {
        void a(k nativeAd);
    }
}
