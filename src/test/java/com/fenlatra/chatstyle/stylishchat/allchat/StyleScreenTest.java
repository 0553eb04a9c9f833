/*
 * Drives the style screen through its bottom bar and checks each tab's fragment and rows. Text
 * styles and numbers are restyled as typed, art is shown as is, decorations wrap the text, emoji
 * is paged by category, and the row buttons are checked under every ad setting. Detail launches
 * are checked only through the recorded intent and its extras, without opening the detail screen.
 */
package com.fenlatra.chatstyle.stylishchat.allchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.style.ui.ArtPicsFragment;
import app.style.ui.EmoticonFragment;
import app.style.ui.FirstPage;
import app.style.ui.SecondPage;
import app.style.ui.TextFragment;

import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StyleScreenTest {
    /**
     * null has to stay last: styleScreenWith empties adConfigs for it, and any later entry would
     * fail on get(0).
     */
    static final String[] SETTINGS = {"admob", "fb", "off", "other", null};

    /**
     * For null the list is emptied after the write, leaving the app without settings.
     */
    static MainActivity styleScreenWith(String network) {
        Main_Application.adConfigs.get(0).network = network;
        if (network == null) {
            Main_Application.adConfigs.clear();
        }
        return AppFlow.styleScreen();
    }

    /**
     * Consumes the intent the tap started and checks that it targets the detail screen.
     */
    static Intent detailOpenedByTapping(MainActivity main, View row) {
        row.performClick();
        Intent detail = AppFlow.next(main);
        assertEquals(TextContentActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }

    @Test
    public void eachTabShowsItsFragmentForEveryAdNetworkAndWithoutSettings() {
        // tabs and pages are parallel arrays: entry i of pages is the fragment class expected
        // after tapping entry i of tabs.
        int[] tabs = {R.id.bottom_number, R.id.bottom_decoration, R.id.bottom_artpics, R.id.bottom_emoji, R.id.bottom_textstyles};
        Class<?>[] pages = {SecondPage.class, TextFragment.class, ArtPicsFragment.class, EmoticonFragment.class, FirstPage.class};
        for (String network : SETTINGS) {
            MainActivity main = styleScreenWith(network);
            FirstPage first = main.textStylesFragment;
            // Two laps visit every tab twice, so each tab is also checked when it is shown again.
            for (int i = 0; i < 2 * tabs.length; i++) {
                AppFlow.tab(main, tabs[i % tabs.length]);
                Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                assertEquals(network, pages[i % tabs.length], shown.getClass());
            }
            // The text styles fragment is reused, not rebuilt, across tab switches.
            assertSame(first, main.textStylesFragment);
            // The text styles tab keeps twelve rows under every setting.
            assertEquals(12, first.recyclerView.getAdapter().getItemCount());
        }
    }

    @Test
    public void textStylesRestyleLettersAsTypedAndATapOpensTheDetail() {
        MainActivity main = AppFlow.styleScreen();
        FirstPage page = main.textStylesFragment;
        assertEquals("𝐏𝐫𝐞𝐯𝐢𝐞𝐰 𝐓𝐞𝐱𝐭", page.items.get(0).styled);
        // Row 1 is marked custom with fixed text, so typing must leave it alone while the other
        // rows restyle.
        page.items.get(1).custom = true;
        page.items.get(1).styled = "kept";
        // With "ab Z1!", row 0 restyles only the letters and keeps the space, "1" and "!"; row 9
        // adds an underline mark after each letter only.
        page.editText.setText("ab Z1!");
        assertEquals(12, page.items.size());
        assertEquals("kept", page.items.get(1).styled);
        assertEquals("𝐚𝐛 𝐙1!", page.items.get(0).styled);
        assertEquals("𝚊𝚋 𝚉1!", page.items.get(6).styled);
        assertEquals("ⓐⓑ Ⓩ1!", page.items.get(7).styled);
        assertEquals("a̲b̲ Z̲1!", page.items.get(9).styled);
        // The adapter shows the same restyled string that the row holds.
        View row = AppFlow.row(page.recyclerView, 7);
        assertEquals("ⓐⓑ Ⓩ1!", ((TextView) row.findViewById(R.id.txt_content)).getText().toString());

        Intent detail = detailOpenedByTapping(main, row);
        // The extras map as follows: style_content is the styled text, style_string the row's
        // source, content the typed text, normalStyle the page's alphabet, and type is 0 for this
        // tab.
        assertEquals("ⓐⓑ Ⓩ1!", detail.getStringExtra("style_content"));
        assertEquals(page.items.get(7).source, detail.getStringExtra("style_string"));
        assertEquals("ab Z1!", detail.getStringExtra("content"));
        assertEquals(page.alphabet, detail.getStringExtra("normalStyle"));
        assertEquals(0, detail.getIntExtra("type", -1));

        // Clearing the box brings the rows back to the preview words.
        page.clearButton.performClick();
        assertEquals("", page.editText.getText().toString());
        assertEquals("Ⓟⓡⓔⓥⓘⓔⓦ Ⓣⓔⓧⓣ", page.items.get(7).styled);
    }

    @Test
    public void numbersRestyleDigitsWithoutMultiplyingRows() {
        MainActivity main = AppFlow.styleScreen();
        AppFlow.tab(main, R.id.bottom_number);
        SecondPage page = main.numberFragment;
        assertEquals("⓪①②③④⑤⑥⑦⑧⑨", page.items.get(0).styled);
        // Typing twice must restyle the same rows in place: eight rows stay eight, both in the
        // list and in the adapter.
        page.editText.setText("2");
        page.editText.setText("29");
        assertEquals(8, page.items.size());
        assertEquals(8, page.recyclerView.getAdapter().getItemCount());
        assertEquals("②⑨", page.items.get(0).styled);
        assertEquals("𝟐𝟗", page.items.get(4).styled);
        page.editText.setText("7 x");
        // Row 3 changes the digit 7 and leaves " x" as typed.
        assertEquals("⁷ x", page.items.get(3).styled);

        Intent detail = detailOpenedByTapping(main, AppFlow.row(page.recyclerView, 4));
        // The number tab passes the ten plain digits as normalStyle, with type 2.
        assertEquals("0123456789", detail.getStringExtra("normalStyle"));
        assertEquals(2, detail.getIntExtra("type", -1));
    }

    @Test
    public void artPicsShowTheArtAndATapOpensItAsIs() {
        MainActivity main = AppFlow.styleScreen();
        AppFlow.tab(main, R.id.bottom_artpics);
        String[] art = main.getResources().getStringArray(R.array.art_pics);
        assertEquals(art.length, main.artPicsFragment.items.size());
        // Rows show the art string unchanged, line breaks included.
        View row = AppFlow.row(main.artPicsFragment.recyclerView, 0);
        assertEquals("(\\_/)\n( •_•)\n/ > ♥", ((TextView) row.findViewById(R.id.txt_content)).getText().toString());
        Intent detail = detailOpenedByTapping(main, row);
        // style_content is the array entry itself, and the type is 3.
        assertEquals(art[0], detail.getStringExtra("style_content"));
        assertEquals(3, detail.getIntExtra("type", -1));
    }

    @Test
    public void decorationsWrapTheTypedTextInTheDecorationAndItsMirror() {
        MainActivity main = AppFlow.styleScreen();
        AppFlow.tab(main, R.id.bottom_decoration);
        TextFragment page = main.decorationFragment;
        assertEquals("★彡 Preview Text 彡★", page.items.get(0).styled);
        page.editText.setText("hi");
        // Row 1 wraps the text in its source and in that source reversed.
        assertEquals("꧁༺ hi ༺꧁", page.items.get(1).styled);
        Intent detail = detailOpenedByTapping(main, AppFlow.row(page.recyclerView, 0));
        // style_string keeps the bare source with its trailing space, not the wrapped text.
        assertEquals("★彡 ", detail.getStringExtra("style_string"));
        assertEquals("hi", detail.getStringExtra("content"));
        assertEquals(1, detail.getIntExtra("type", -1));
        page.clearButton.performClick();
        // The clear button brings back "Preview Text" inside each decoration.
        assertEquals("★彡 Preview Text 彡★", page.items.get(0).styled);
    }

    @Test
    public void emojiHasOnePagePerCategoryListingItsEmoticons() {
        MainActivity main = AppFlow.styleScreen();
        // Two visits, with a tab switch in between, check that the emoji tab still has its four
        // pages when shown again.
        for (int visit = 0; visit < 2; visit++) {
            AppFlow.tab(main, R.id.bottom_emoji);
            EmoticonFragment emoji = main.emojiFragment;
            assertEquals(4, emoji.viewPager.getAdapter().getCount());
            // Selecting page 2 and then idling lets the pager create that page before it is
            // fetched below.
            emoji.viewPager.setCurrentItem(2);
            shadowOf(Looper.getMainLooper()).idle();
            // instantiateItem hands back the fragment at index 2, whose first row is the first
            // entry of its array.
            ArtPicsFragment sad = (ArtPicsFragment) emoji.viewPager.getAdapter().instantiateItem(emoji.viewPager, 2);
            assertEquals("(╥﹏╥)", sad.items.get(0).styled);
            View row = AppFlow.row(sad.recyclerView, 1);
            ShadowToast.reset();
            // Copy works from a page row just as from any other ArtPicsFragment row.
            row.findViewById(R.id.btn_copy).performClick();
            assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
            // Tapping an emoticon row opens the detail as type 3, the same as art.
            assertEquals(3, detailOpenedByTapping(main, row).getIntExtra("type", -1));
            // Switching to the art tab means the next lap opens the emoji tab again.
            AppFlow.tab(main, R.id.bottom_artpics);
        }
    }

    @Test
    public void rowCopyShareAndWhatsAppWorkForEveryAdNetworkAndWithoutSettings() {
        for (String network : SETTINGS) {
            MainActivity main = styleScreenWith(network);
            // Row 7's preview is the circled letters, which copy and share must carry unchanged.
            View row = AppFlow.row(main.textStylesFragment.recyclerView, 7);
            ShadowToast.reset();
            row.findViewById(R.id.btn_copy).performClick();
            assertEquals(network, "Copied to clipboard", ShadowToast.getTextOfLatestToast());
            ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("Ⓟⓡⓔⓥⓘⓔⓦ Ⓣⓔⓧⓣ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            ShadowToast.reset();
            row.findViewById(R.id.btn_whats).performClick();
            // No "com.stylishchat" package is installed yet, so the WhatsApp button shows the
            // toast.
            assertEquals(network, "WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

            row.findViewById(R.id.btn_share).performClick();
            Intent share = AppFlow.next(main);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("Ⓟⓡⓔⓥⓘⓔⓦ Ⓣⓔⓧⓣ", share.getStringExtra(Intent.EXTRA_TEXT));
        }
        // Installing "com.stylishchat" lets the getPackageInfo check pass, so a chooser starts.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.stylishchat";
        MainActivity main = AppFlow.styleScreen();
        shadowOf(main.getPackageManager()).installPackage(whatsApp);
        AppFlow.row(main.textStylesFragment.recyclerView, 0).findViewById(R.id.btn_whats).performClick();
        Intent chooser = AppFlow.next(main);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The wrapped send intent is bound to that package and carries row 0's styled preview.
        assertEquals("com.stylishchat", send.getPackage());
        assertEquals("𝐏𝐫𝐞𝐯𝐢𝐞𝐰 𝐓𝐞𝐱𝐭", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nativeAdFollowsThePrimaryNetwork() {
        MainActivity main = AppFlow.styleScreen();
        // Under the shipped primary network, the fb native ad is filled in.
        TextView title = main.nativeAdContainer.findViewById(R.id.native_ad_title);
        assertEquals("Stand-in advertiser", title.getText().toString());
        Main_Application.adConfigs.get(0).primaryNetwork = "admob";
        main = AppFlow.styleScreen();
        // Switching primaryNetwork to "admob" before the screen is rebuilt shows the admob
        // template.
        assertEquals(View.VISIBLE, main.admobNativeTemplate.getVisibility());
    }
}
