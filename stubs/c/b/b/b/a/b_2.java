// Stand-in for the AdMob ad listener (no ad SDK here).
package c.b.b.b.a;

public abstract class b_2 {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
