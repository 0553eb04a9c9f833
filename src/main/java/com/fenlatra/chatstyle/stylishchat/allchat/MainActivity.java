/*
 * Hosts five content screens behind a bottom navigation bar, and can put an interstitial ad in
 * front of a tab switch and a native ad below the content. A tab tap records its target in
 * pendingTab. If the first ad config names a network whose interstitial is loaded, the tap shows
 * that ad instead of switching; for AdMob, the listener attached in onCreate does the switch when
 * the ad closes and then loads the next ad. With no loaded ad, a network of "off" or any other
 * value, or no configs at all, the tab's fragment is shown at once. Fragments are created on first
 * use, kept in fields and reused, and only the first entry of Main_Application.adConfigs is ever
 * read.
 */
package com.fenlatra.chatstyle.stylishchat.allchat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ads.MainActivityAdListener;
import app.ads.loader.ListAdLoader;
import app.ads.loader.MenuAdLoader;
import app.ui.recycler.ConfigStrings;
import app.style.ui.ArtPicsFragment;
import app.style.ui.EmoticonFragment;
import app.style.ui.FirstPage;
import app.style.ui.SecondPage;
import app.style.ui.TextFragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    public BottomNavigationView bottomNavigation;
    /**
     * Cached screen fragments: each is null until its tab is first needed, then reused so a screen
     * keeps one instance for the activity's lifetime. Any code that shows a tab must apply the
     * same null check, as both the navigation listener and onAdClosed do.
     */
    public FirstPage textStylesFragment;
    public SecondPage numberFragment;
    public TextFragment decorationFragment;
    public ArtPicsFragment artPicsFragment;
    public EmoticonFragment emojiFragment;
    /**
     * Facebook interstitial, created in onCreate only when ad configs exist, so it can stay null;
     * the tab code checks for null before asking isAdLoaded.
     */
    public InterstitialAd interstitialAd;
    /**
     * AdMob native template view; it becomes visible only once a native ad has loaded.
     */
    public TemplateView admobNativeTemplate;
    public int selectedTab;
    /**
     * Tab to open once an interstitial closes: 1 text styles, 2 number, 3 art pics, 4 decoration,
     * 5 emoji. Art pics is 3 and decoration is 4, which is not the order of the switch cases, so
     * onAdClosed must keep the same numbering. It is written only when ad configs exist, so with
     * no configs it keeps its last value.
     */
    public int pendingTab;
    public Intent intent;
    /**
     * Facebook native banner and the views built for it by inflateNativeBannerAd; onDestroy
     * releases the ad.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeBannerAdView;
    /**
     * Each handled case runs the same steps for its own tab. Record the tab. Then try the
     * interstitial of the configured network. If no ad is shown, show the cached or new fragment
     * directly.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            // Returning true for the five handled ids lets the bar mark the item as selected. Any
            // other id falls through to false and leaves the selection unchanged.
            switch (menuItem.getItemId()) {
                // Example: with network "admob" and a loaded AdMob interstitial, tapping this tab
                // sets pendingTab to 1 and shows the ad. The screen stays as it was until
                // onAdClosed sees 1 and shows textStylesFragment.
                case R.id.bottom_textstyles:
                    // The config check guards the get(0) calls below; without it an empty list
                    // would throw. It also decides whether pendingTab is updated at all.
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                        selectedTab = 1;
                        pendingTab = 1;
                        // Comparison is exact and case-sensitive, so a value such as "AdMob" falls
                        // to the final else and skips the ad.
                        if (Main_Application.adConfigs.get(0).network.equals("admob")) {
                            // ListAdLoader.interstitial is used without a null check, so it has to
                            // be set before any tab is tapped while configs exist.
                            if (ListAdLoader.interstitial.isLoaded()) {
                                ListAdLoader.interstitial.show();
                            } else {
                                if (textStylesFragment == null) {
                                    textStylesFragment = new FirstPage();
                                }
                                showFragment(textStylesFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("fb")) {
                            // The null check matters because interstitialAd is created only when
                            // configs were present in onCreate.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();

                            } else {
                                if (textStylesFragment == null) {
                                    textStylesFragment = new FirstPage();
                                }
                                showFragment(textStylesFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("off")) {
                            if (textStylesFragment == null) {
                                textStylesFragment = new FirstPage();
                            }
                            showFragment(textStylesFragment);
                        } else {
                            if (textStylesFragment == null) {
                                textStylesFragment = new FirstPage();
                            }
                            showFragment(textStylesFragment);
                        }
                    } else {
                        if (textStylesFragment == null) {
                            textStylesFragment = new FirstPage();
                        }
                        showFragment(textStylesFragment);

                    }
                    // Reached whether or not an ad was shown; the fragment swap may still be
                    // waiting on onAdClosed.
                    return true;

                // Same flow as the first tab, with pendingTab 2 and numberFragment.
                case R.id.bottom_number:
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                        selectedTab = 2;
                        pendingTab = 2;
                        if (Main_Application.adConfigs.get(0).network.equals("admob")) {
                            if (ListAdLoader.interstitial.isLoaded()) {
                                ListAdLoader.interstitial.show();
                            } else {
                                if (numberFragment == null) {
                                    numberFragment = new SecondPage();
                                }
                                showFragment(numberFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("fb")) {
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();

                            } else {
                                if (numberFragment == null) {
                                    numberFragment = new SecondPage();
                                }
                                showFragment(numberFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("off")) {
                            if (numberFragment == null) {
                                numberFragment = new SecondPage();
                            }
                            showFragment(numberFragment);
                        } else {
                            if (numberFragment == null) {
                                numberFragment = new SecondPage();
                            }
                            showFragment(numberFragment);
                        }
                    } else {
                        if (numberFragment == null) {
                            numberFragment = new SecondPage();
                        }
                        showFragment(numberFragment);

                    }
                    return true;
                // Decoration uses tab number 4 even though it is the third case here.
                case R.id.bottom_decoration:
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                        selectedTab = 4;
                        pendingTab = 4;
                        if (Main_Application.adConfigs.get(0).network.equals("admob")) {
                            if (ListAdLoader.interstitial.isLoaded()) {
                                ListAdLoader.interstitial.show();
                            } else {
                                if (decorationFragment == null) {
                                    decorationFragment = new TextFragment();
                                }
                                showFragment(decorationFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("fb")) {
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();

                            } else {
                                if (decorationFragment == null) {
                                    decorationFragment = new TextFragment();
                                }
                                showFragment(decorationFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("off")) {
                            if (decorationFragment == null) {
                                decorationFragment = new TextFragment();
                            }
                            showFragment(decorationFragment);
                        } else {
                            if (decorationFragment == null) {
                                decorationFragment = new TextFragment();
                            }
                            showFragment(decorationFragment);
                        }
                    } else {
                        if (decorationFragment == null) {
                            decorationFragment = new TextFragment();
                        }
                        showFragment(decorationFragment);

                    }
                    return true;
                // Art pics uses tab number 3.
                case R.id.bottom_artpics:
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                        selectedTab = 3;
                        pendingTab = 3;
                        if (Main_Application.adConfigs.get(0).network.equals("admob")) {
                            if (ListAdLoader.interstitial.isLoaded()) {
                                ListAdLoader.interstitial.show();
                            } else {
                                if (artPicsFragment == null) {
                                    artPicsFragment = new ArtPicsFragment();
                                }
                                showFragment(artPicsFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("fb")) {
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();

                            } else {
                                if (artPicsFragment == null) {
                                    artPicsFragment = new ArtPicsFragment();
                                }
                                showFragment(artPicsFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("off")) {
                            if (artPicsFragment == null) {
                                artPicsFragment = new ArtPicsFragment();
                            }
                            showFragment(artPicsFragment);
                        } else {
                            if (artPicsFragment == null) {
                                artPicsFragment = new ArtPicsFragment();
                            }
                            showFragment(artPicsFragment);
                        }
                    } else {
                        if (artPicsFragment == null) {
                            artPicsFragment = new ArtPicsFragment();
                        }
                        showFragment(artPicsFragment);

                    }
                    return true;
                // Same flow, with pendingTab 5 and emojiFragment.
                case R.id.bottom_emoji:
                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                        selectedTab = 5;
                        pendingTab = 5;
                        if (Main_Application.adConfigs.get(0).network.equals("admob")) {
                            if (ListAdLoader.interstitial.isLoaded()) {
                                ListAdLoader.interstitial.show();
                            } else {
                                if (emojiFragment == null) {
                                    emojiFragment = new EmoticonFragment();
                                }
                                showFragment(emojiFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("fb")) {
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();

                            } else {
                                if (emojiFragment == null) {
                                    emojiFragment = new EmoticonFragment();
                                }
                                showFragment(emojiFragment);
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("off")) {
                            if (emojiFragment == null) {
                                emojiFragment = new EmoticonFragment();
                            }
                            showFragment(emojiFragment);
                        } else {
                            if (emojiFragment == null) {
                                emojiFragment = new EmoticonFragment();
                            }
                            showFragment(emojiFragment);
                        }
                    } else {
                        if (emojiFragment == null) {
                            emojiFragment = new EmoticonFragment();
                        }
                        showFragment(emojiFragment);
                    }
                    return true;
            }
            // Ids not handled above leave the current screen in place.
            return false;
        }
    };

    /**
     * Shows the text styles screen first, then sets up ads only when configs exist. Ad loading
     * therefore never delays the first screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // A new FirstPage is created here every time, even when the activity is being recreated,
        // so the first tab is always the starting screen.
        textStylesFragment = new FirstPage();
        showFragment(textStylesFragment);

        // Looked up whether or not a native ad will load, so the AdMob load callback can use the
        // field.
        admobNativeTemplate = findViewById(R.id.admobnativetemplate);

        // Everything below reads adConfigs.get(0); with a null or empty list no interstitial or
        // native ad is created, and tab taps switch directly.
        if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
            // Assigns and loads MenuAdLoader's static interstitial with the configured AdMob
            // interstitial unit id. It is a different object from the ListAdLoader interstitial
            // that the tabs check and show.
            MenuAdLoader.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
            MenuAdLoader.interstitial.setAdUnitId(Main_Application.adConfigs.get(0).admobInterstitialId);
            MenuAdLoader.loadInterstitial();
            // This listener carries out the deferred tab switch. It reads pendingTab when the ad
            // closes, so a tab tapped while the ad was up is the one opened.
            ListAdLoader.interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {

                    // Each branch is separate, so exactly one matches for values 1 to 5. With any
                    // other value nothing is shown and no reload starts.
                    if (pendingTab == 1) {
                        if (textStylesFragment == null) {
                            textStylesFragment = new FirstPage();

                        }
                        showFragment(textStylesFragment);
                        // Reloads only after closing, so the next tab switch can show a fresh ad;
                        // until that load finishes, isLoaded is false and taps switch directly.
                        ListAdLoader.loadInterstitial();
                    }
                    if (pendingTab == 2) {
                        if (numberFragment == null) {
                            numberFragment = new SecondPage();
                        }
                        showFragment(numberFragment);
                        ListAdLoader.loadInterstitial();

                    }
                    if (pendingTab == 3) {
                        if (artPicsFragment == null) {
                            artPicsFragment = new ArtPicsFragment();
                        }
                        showFragment(artPicsFragment);
                        ListAdLoader.loadInterstitial();

                    }
                    if (pendingTab == 4) {
                        if (decorationFragment == null) {
                            decorationFragment = new TextFragment();
                        }
                        showFragment(decorationFragment);
                        ListAdLoader.loadInterstitial();
                    }
                    if (pendingTab == 5) {
                        if (emojiFragment == null) {
                            emojiFragment = new EmoticonFragment();
                        }
                        showFragment(emojiFragment);
                        ListAdLoader.loadInterstitial();
                    }
                }
            });
            // Starts loading the AdMob interstitial the tabs use, after its listener is set, so a
            // closed ad always triggers the switch.
            ListAdLoader.loadInterstitial();
            // Facebook interstitial with its own unit id from the same first config. Its listener
            // is a MainActivityAdListener given this activity.
            interstitialAd = new InterstitialAd(this, Main_Application.adConfigs.get(0).fbInterstitialId);
            // Exceptions from setting the listener or loading are swallowed, so a failing Facebook
            // setup does not stop onCreate; the object still exists and isAdLoaded gates its use.
            try {
                interstitialAd.setAdListener(new MainActivityAdListener(this));
                interstitialAd.loadAd();
            } catch (Exception ignored) {

            }
            // primaryNetwork picks which native ad to load, separate from the network field that
            // picks the interstitial; any other value loads no native ad.
            if (Main_Application.adConfigs.get(0).primaryNetwork.equals("admob")) {
                loadAdmobNativeAd();
            } else if (Main_Application.adConfigs.get(0).primaryNetwork.equals("fb")) {
                loadFacebookNativeBannerAd();
            }
        }
    }

    /**
     * Releases both Facebook ads before the activity goes away; the AdMob ads are not released
     * here.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Replaces whatever fragment_container holds and commits without adding to the back stack, so
     * Back does not return to the previous tab.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Initializes Mobile Ads and requests one native ad. On success it is shown in the template
     * view; on failure nothing happens and the template keeps its layout visibility.
     */
    public void loadAdmobNativeAd() {
        // The app id argument comes from ConfigStrings.titleText and the ad unit id from
        // ConfigStrings.subtitleText, not from adConfigs.
        MobileAds.initialize(this, ConfigStrings.titleText);
        String adUnitId = ConfigStrings.subtitleText;


        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onNativeAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Made visible only here, so the template shows once an ad has actually arrived.
                admobNativeTemplate.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // Same view id as admobNativeTemplate, so styles and the ad go to the view that
                // was just made visible.
                TemplateView template = findViewById(R.id.admobnativetemplate);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
            }
        };
        // Builds a loader for unified native ads only, using the listener above, and sends one
        // default request.
        AdLoader adLoader = new AdLoader.Builder(this, adUnitId).forUnifiedNativeAd(onNativeAdLoadedListener).build();
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Creates a Facebook native banner from the first config's fbNativeBannerId. The listener
     * renders it only when the load succeeds, and errors show nothing.
     */
    public void loadFacebookNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, Main_Application.adConfigs.get(0).fbNativeBannerId);
        // Replacing nativeBannerAd before the listener runs makes older callbacks stale;
        // onAdLoaded compares identities to drop them.
        nativeBannerAd.setAdListener(new NativeAdListener() {

            // Load errors are ignored, so the banner container stays as the layout defines it.
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateNativeBannerAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });
        // Loading is asynchronous; rendering happens later in onAdLoaded on the current ad only.
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner view from the ad's metadata and adds it to the native_banner_ad_container.
     * It then registers the title and call-to-action as click targets. It must run after the ad
     * has loaded, since it reads the ad's text fields.
     */
    public final void inflateNativeBannerAd(final NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();
        // Cast to NativeAdLayout because AdOptionsView below needs the Facebook ad layout as its
        // container.
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);

        // Add the Ad view into the ad container.
        nativeBannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdContainer, false);
        // Inflated with attachToRoot false so the container's layout params are applied, then
        // added here explicitly. Each call appends one more banner view to the container.
        nativeAdContainer.addView(nativeBannerAdView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = (RelativeLayout) nativeBannerAdView.findViewById(R.id.ad_choices_container);
        // The ad choices slot is cleared before adding, so it holds exactly one AdOptionsView at
        // index 0.
        AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeBannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeBannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button react to clicks; the icon view is passed separately so the SDK
        // fills it with the ad's icon.
        nativeBannerAd.registerViewForInteraction(
                nativeBannerAdView, nativeAdIconView, clickableViews);
    }
    /**
     * Builds an intent for TextContentActivity, keeps it in the intent field and starts it. The extra keys
     * here must match the keys the receiving side reads.
     */
    public void openTextContent(String styledText, String styleString, String content, String alphabet, int type) {
        // The built intent is also kept in the intent field, so the field holds the last text
        // content request.
        intent = new Intent(this, TextContentActivity.class);
        intent.putExtra("style_content", styledText);
        intent.putExtra("style_string", styleString);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        // The alphabet parameter travels under the key "normalStyle", not under its own name, so
        // the receiver must read that key.
        intent.putExtra("normalStyle", alphabet);
        // Starts the new activity on top of this one, which stays in the task with its current
        // tab.
        startActivity(intent);
    }
}
