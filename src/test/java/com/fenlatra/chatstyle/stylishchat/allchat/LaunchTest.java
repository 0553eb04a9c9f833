/*
 * Checks that one launch fills the shipped settings, links and trending apps, and lands on a start
 * screen that has its buttons and a trending list.
 */
package com.fenlatra.chatstyle.stylishchat.allchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.ChatStyle_MainActivity;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Tap_Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherLoadsTheShippedSettingsAndOpensTheStartScreen() {
        Tap_Main_Activity start = AppFlow.startScreen();

        assertEquals("fb", Main_Application.adConfigs.get(0).network);
        assertEquals("https://example.com/privacy", Main_Application.appLinks.get(0).privacyPolicyUrl);
        // The shipped app arrays hold three apps, and app_packages lists com.whatsapp second.
        assertEquals(3, ChatStyle_MainActivity.trendingApps.size());
        assertEquals("com.whatsapp", ChatStyle_MainActivity.trendingApps.get(1).packageName);
        for (int id : new int[]{R.id.start, R.id.share, R.id.rate, R.id.more, R.id.privacy}) {
            assertNotNull(start.findViewById(id));
        }
        // Every app in the launcher's list becomes a row.
        assertEquals(3, start.ad_trending_recyclerView.getAdapter().getItemCount());
    }
}
