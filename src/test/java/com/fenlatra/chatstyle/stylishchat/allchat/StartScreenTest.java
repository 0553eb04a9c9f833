/*
 * Exercises the start screen's public views under different ad settings: the start button with its
 * interstitial, the wait dialog, share, rate, more apps, privacy, the trending list, the back key
 * with its exit screen, and the native ad. Settings are changed by editing Main_Application's
 * static lists before each AppFlow.startScreen call.
 */
package com.fenlatra.chatstyle.stylishchat.allchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.loader.BackupAdLoader;

import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.AdViewExitActivity;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Tap_Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startOpensTheStyleScreenForEveryAdNetworkAndWithoutSettings() {
        // null must come last: it empties adConfigs, and a later get(0) would throw
        // IndexOutOfBoundsException. "other" covers a network name that is not recognised.
        for (String network : new String[]{"admob", "fb", "off", "other", null}) {
            Main_Application.adConfigs.get(0).network = network;
            if (network == null) {
                Main_Application.adConfigs.clear();
            }
            Tap_Main_Activity start = AppFlow.startScreen();
            // A loaded interstitial is shown, and only its close opens the style screen.
            boolean adShown = "admob".equals(network) && BackupAdLoader.interstitial.isLoaded()
                    || "fb".equals(network) && start.interstitialAd.isAdLoaded();
            // A loaded ad is expected exactly for "admob" and "fb"; for "off", "other" and no
            // settings, nothing is shown.
            assertEquals(network, "admob".equals(network) || "fb".equals(network), adShown);
            start.startbuttonlayout.performClick();
            // The start button reaches MainActivity under every setting.
            assertEquals(network, MainActivity.class.getName(), AppFlow.next(start).getComponent().getClassName());
        }
    }

    @Test
    public void pleaseWaitShowsOnlyWithSettingsAndGoesAfterThreeAndAHalfSeconds() {
        AppFlow.startScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog stays for 3.5 seconds of main-looper time and is gone once that much has
        // passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertFalse(dialog.isShowing());

        ShadowDialog.reset();
        Main_Application.adConfigs.clear();
        AppFlow.startScreen();
        // With no ad settings, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareOffersTheStoreLink() {
        Tap_Main_Activity start = AppFlow.startScreen();
        start.shareButton.performClick();
        Intent chooser = AppFlow.next(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries this app's store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.fenlatra.chatstyle.stylishchat.allchat"));
    }

    @Test
    public void rateOpensTheMarketPageOrTheWebPageWhenNoMarketAnswers() {
        Tap_Main_Activity start = AppFlow.startScreen();
        start.rateButton.performClick();
        // By default Robolectric records the market intent without checking for a handler.
        assertEquals("market://details?id=com.fenlatra.chatstyle.stylishchat.allchat", AppFlow.next(start).getDataString());

        String web = "http://play.google.com/store/apps/details?id=com.fenlatra.chatstyle.stylishchat.allchat";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for the web link only, so once the next line runs the market link
        // has no handler.
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, startActivity throws ActivityNotFoundException for any intent
        // that nothing resolves, which drives the fallback to the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.rateButton.performClick();
        assertEquals(web, AppFlow.next(start).getDataString());
    }

    @Test
    public void moreAppsAndPrivacyOpenTheirLinksOrToastWithoutLinks() {
        Tap_Main_Activity start = AppFlow.startScreen();
        start.moreButton.performClick();
        // More apps opens the URL from the shipped settings.
        assertEquals(Main_Application.appLinks.get(0).moreAppsUrl, AppFlow.next(start).getDataString());
        start.privacyButton.performClick();
        assertEquals("https://example.com/privacy", AppFlow.next(start).getDataString());

        Main_Application.appLinks.clear();
        for (View button : new View[]{start.moreButton, start.privacyButton}) {
            ShadowToast.reset();
            button.performClick();
            // Both buttons show the same toast when no links are loaded.
            assertEquals("Please connect internet connection", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void trendingRowsShowEachAppAndATapOpensItsStorePage() {
        Tap_Main_Activity start = AppFlow.startScreen();
        View row = AppFlow.row(start.ad_trending_recyclerView, 1);
        assertEquals("WhatsApp", ((TextView) row.findViewById(R.id.appname)).getText().toString());
        // The second app's entry in the rating array is shown as the text "4.3".
        assertEquals("4.3", ((TextView) row.findViewById(R.id.random_rate)).getText().toString());
        row.performClick();
        // A row tap opens the market page for that row's package.
        assertEquals("market://details?id=com.whatsapp", AppFlow.next(start).getDataString());
    }

    @Test
    public void backOpensTheExitScreenWhereATapOpensThatApp() {
        Tap_Main_Activity start = AppFlow.startScreen();
        start.onBackPressed();
        // Back finishes the start screen and starts the exit screen.
        assertTrue(start.isFinishing());
        AdViewExitActivity exit = AppFlow.open(AdViewExitActivity.class, start);
        View row = AppFlow.row((RecyclerView) exit.findViewById(R.id.exit_app_list), 2);
        assertEquals("Telegram", ((TextView) row.findViewById(R.id.appname)).getText().toString());
        row.performClick();
        assertEquals("market://details?id=org.telegram.messenger", AppFlow.next(exit).getDataString());
    }

    @Test
    public void nativeAdFollowsThePrimaryNetwork() {
        Tap_Main_Activity start = AppFlow.startScreen();
        TextView title = start.nativeBannerContainer.findViewById(R.id.native_ad_title);
        assertEquals("Stand-in advertiser", title.getText().toString());
        // Under the shipped primary network, the fb native banner is filled and the admob template
        // is hidden.
        assertEquals(View.GONE, start.admobtemplate.getVisibility());

        Main_Application.adConfigs.get(0).primaryNetwork = "admob";
        start = AppFlow.startScreen();
        assertEquals(View.VISIBLE, start.admobtemplate.getVisibility());
        // Under "admob" the template shows and the fb container field stays null.
        assertNull(start.nativeBannerContainer);

        Main_Application.adConfigs.get(0).primaryNetwork = "off";
        start = AppFlow.startScreen();
        // "off" hides the admob template and also leaves the fb container null.
        assertEquals(View.GONE, start.admobtemplate.getVisibility());
        assertNull(start.nativeBannerContainer);
    }
}
