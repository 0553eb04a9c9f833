/*
 * Reaches the detail screen the way a user does, by tapping a row on a style-screen tab. It then
 * checks the text shown as the input changes, the copy, share and WhatsApp buttons under every ad
 * setting, and both ways out.
 */
package com.fenlatra.chatstyle.stylishchat.allchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.loader.ExitAdLoader;

import com.google.android.gms.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {

    /** The detail screen as a tap on this row of the tab opens it. */
    static TextContentActivity detail(int tab, int position) {
        MainActivity main = AppFlow.styleScreen();
        AppFlow.tab(main, tab);
        RecyclerView list = main.findViewById(R.id.rv_styles);
        // The row tap makes MainActivity start TextContentActivity, and AppFlow.open builds it
        // from that recorded intent.
        AppFlow.row(list, position).performClick();
        return AppFlow.open(TextContentActivity.class, main);
    }

    static String shown(TextContentActivity detail) {
        return detail.contentText.getText().toString();
    }

    @Test
    public void lettersAndDigitsRestyleLiveByTheirSlices() {
        TextContentActivity letters = detail(R.id.bottom_textstyles, 7);
        assertEquals("Ⓟⓡⓔⓥⓘⓔⓦ Ⓣⓔⓧⓣ", shown(letters));
        letters.textInput.setText("Hi 5");
        // This style changes letters only; the space and the digit 5 pass through as typed.
        assertEquals("Ⓗⓘ 5", shown(letters));
        letters.clearImage.performClick();
        assertEquals("", letters.textInput.getText().toString());
        // An empty input falls back to the preview words, restyled.
        assertEquals("Ⓟⓡⓔⓥⓘⓔⓦ Ⓣⓔⓧⓣ", shown(letters));

        TextContentActivity digits = detail(R.id.bottom_number, 4);
        assertEquals("𝟎𝟏𝟐𝟑𝟒𝟓𝟔𝟕𝟖𝟗", shown(digits));
        // Opened from the numbers tab, the detail screen takes number-only input.
        assertEquals(InputType.TYPE_CLASS_NUMBER, digits.textInput.getInputType());
        digits.textInput.setText("42");
        assertEquals("𝟒𝟐", shown(digits));
    }

    @Test
    public void decorationsWrapTheTextAndArtIsShownAsIs() {
        TextContentActivity decoration = detail(R.id.bottom_decoration, 0);
        assertEquals("★彡 Preview Text 彡★", shown(decoration));
        decoration.textInput.setText("yo");
        assertEquals("★彡 yo 彡★", shown(decoration));

        TextContentActivity art = detail(R.id.bottom_artpics, 2);
        // Art rows open as type 3, where the keyword box is hidden and the text is shown
        // unchanged.
        assertEquals(View.GONE, art.keywordLayout.getVisibility());
        assertEquals("¯\\_(ツ)_/¯", shown(art));
    }

    @Test
    public void copyShareAndWhatsAppWorkForEveryAdNetworkAndWithoutSettings() {
        for (String network : StyleScreenTest.SETTINGS) {
            MainActivity main = StyleScreenTest.styleScreenWith(network);
            // Row 0 of the text styles tab, whose preview is the bold one.
            AppFlow.row(main.textStylesFragment.recyclerView, 0).performClick();
            TextContentActivity detail = AppFlow.open(TextContentActivity.class, main);
            // Resetting first means the toast read below can only come from this click.
            ShadowToast.reset();
            detail.copyButton.performClick();
            assertEquals(network, "Copied to clipboard", ShadowToast.getTextOfLatestToast());
            ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("𝐏𝐫𝐞𝐯𝐢𝐞𝐰 𝐓𝐞𝐱𝐭", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            ShadowToast.reset();
            detail.whatsButton.performClick();
            // The Robolectric package manager has no "com.stylishchat" installed, so the toast
            // path runs.
            assertEquals(network, "WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

            detail.shareButton.performClick();
            Intent share = AppFlow.next(detail);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("𝐏𝐫𝐞𝐯𝐢𝐞𝐰 𝐓𝐞𝐱𝐭", share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void backImageClosesAndBackKeyShowsTheExitAdAndLeaves() {
        TextContentActivity detail = detail(R.id.bottom_textstyles, 0);
        detail.backImage.performClick();
        assertTrue(detail.isFinishing());

        detail = detail(R.id.bottom_textstyles, 0);
        final boolean[] shown = {false};
        // The interstitial exists here because the shipped settings are in place; the listener
        // records that the ad was shown and then closed.
        ExitAdLoader.interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0] = true;
            }
        });
        detail.onBackPressed();
        // Holds only if onAdClosed has been called by the time onBackPressed returns.
        assertTrue(shown[0]);
        assertTrue(detail.isFinishing());
        // showExitAd asks for the next ad right after showing one.
        assertTrue(ExitAdLoader.interstitial.isLoaded());
    }
}
