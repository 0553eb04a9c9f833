/*
 * Test helpers that drive Robolectric through the real launch chain. Each step builds the next
 * activity from the intent the previous one started, after running the main looper so that posted
 * work has happened. The helpers return the live activity, so tests can reach its public fields.
 */
package com.fenlatra.chatstyle.stylishchat.allchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.ChatStyle_MainActivity;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Tap_Main_Activity;

import org.robolectric.Robolectric;

/** Walks the app as a user does: launcher, start screen, style screen, detail screen. */
public class AppFlow {

    public static Intent next(Activity from) {
        // Running queued main-thread tasks first means a startActivity that was posted, not called
        // directly, is still seen.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns and consumes the next recorded intent, or null when none was started.
        return shadowOf(from).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = next(from);
        // Fails at once when a different screen was started, naming both classes.
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("opened " + intent.getComponent() + " instead of " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Tap_Main_Activity startScreen() {
        Activity launcher = Robolectric.buildActivity(ChatStyle_MainActivity.class).setup().get();
        return open(Tap_Main_Activity.class, launcher);
    }

    public static MainActivity styleScreen() {
        Tap_Main_Activity start = startScreen();
        start.startbuttonlayout.performClick();
        return open(MainActivity.class, start);
    }

    /** Taps this tab of the style screen's bottom bar. */
    public static void tab(MainActivity main, int id) {
        main.bottomNavigation.setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the row at this position, laid out. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Without a measure and a layout the RecyclerView binds no holders and the lookup below
        // finds none; a height of 4000 pixels leaves room for the rows the tests use, up to
        // position 7.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
