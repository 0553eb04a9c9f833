/*
 * Reacts to a Facebook interstitial closing in MainActivity by showing the fragment for the tab
 * stored in activity.selectedTab, then requesting the next interstitial. Fragments are created
 * lazily on first need and kept in the activity's own fields, so later dismissals reuse the same
 * instance. The other callbacks are empty, so the tab switch happens only once the user dismisses
 * the ad.
 */
package app.ads;

import app.style.ui.ArtPicsFragment;
import app.style.ui.EmoticonFragment;
import app.style.ui.FirstPage;
import app.style.ui.SecondPage;
import app.style.ui.TextFragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fenlatra.chatstyle.stylishchat.allchat.MainActivity;

public class MainActivityAdListener implements InterstitialAdListener {
    public final MainActivity activity;

    public MainActivityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Tabs 1 to 5 each map to one fragment field. For example, selectedTab 3 shows
        // artPicsFragment, first creating an ArtPicsFragment if that field is still null. Any
        // other value shows nothing and requests no new ad.
        if (activity.selectedTab == 1) {
            if (activity.textStylesFragment == null) {
                activity.textStylesFragment = new FirstPage();
            }
            activity.showFragment(activity.textStylesFragment);
            // The next ad is requested only after a tab has been shown.
            activity.interstitialAd.loadAd();
        }

        if (activity.selectedTab == 2) {
            if (activity.numberFragment == null) {
                activity.numberFragment = new SecondPage();
            }
            activity.showFragment(activity.numberFragment);
            activity.interstitialAd.loadAd();
        }

        if (activity.selectedTab == 3) {
            if (activity.artPicsFragment == null) {
                activity.artPicsFragment = new ArtPicsFragment();
            }
            activity.showFragment(activity.artPicsFragment);
            activity.interstitialAd.loadAd();
        }

        if (activity.selectedTab == 4) {
            if (activity.decorationFragment == null) {
                activity.decorationFragment = new TextFragment();
            }
            activity.showFragment(activity.decorationFragment);
            activity.interstitialAd.loadAd();
        }

        if (activity.selectedTab == 5) {
            if (activity.emojiFragment == null) {
                activity.emojiFragment = new EmoticonFragment();
            }
            activity.showFragment(activity.emojiFragment);
            activity.interstitialAd.loadAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
