/*
 * Builds the static trendingApps list from four parallel string arrays, then starts
 * Tap_Main_Activity and finishes, so this activity never stays on screen.
 */
package com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlatra.chatstyle.stylishchat.allchat.R;

import java.util.ArrayList;

/**
 * The launcher: fills trendingApps from the shipped app list, then opens the start screen.
 */
public class ChatStyle_MainActivity extends AppCompatActivity {
    public static ArrayList<AppItem> trendingApps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.app_names);
        String[] packages = getResources().getStringArray(R.array.app_packages);
        String[] ratings = getResources().getStringArray(R.array.app_ratings);
        String[] icons = getResources().getStringArray(R.array.app_icons);
        // A new list on every launch, so a relaunch replaces the rows instead of adding
        // duplicates.
        trendingApps = new ArrayList<>();
        // Entry i of each array describes the same app; every array needs at least as many entries
        // as app_names.
        for (int i = 0; i < names.length; i++) {
            AppItem item = new AppItem();
            item.name = names[i];
            item.packageName = packages[i];
            // "4.3" parses to 4.3f; text that is not a number throws NumberFormatException and
            // stops the launch.
            item.rating = Float.parseFloat(ratings[i]);
            item.iconUrl = icons[i];
            trendingApps.add(item);
        }
        startActivity(new Intent(this, Tap_Main_Activity.class));
        // Finishing takes the launcher off the back stack.
        finish();
    }

    public static class AppItem {
        public String name;
        public String packageName;
        public float rating;
        public String iconUrl;

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
