/*
 * Shows ChatStyle_MainActivity.trendingApps in a RecyclerView whose inline adapter binds the icon,
 * name and rating of each row. Taps go through ItemClickSupport to an AppItemClickListener built
 * with this activity. openApp builds the store intent, first as a market link and then as a web
 * link. The list is static state filled by the launcher, so this screen shows no rows if the
 * launcher has not run in this process.
 */
package com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recycler.AppItemClickListener;
import app.ui.recycler.AppViewHolder;
import app.ui.recycler.ItemClickSupport;

import com.fenlatra.chatstyle.stylishchat.allchat.R;
import com.squareup.picasso.Picasso;

/**
 * The exit screen: lists ChatStyle_MainActivity.trendingApps; a tap opens that app's store page.
 */
public class AdViewExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        RecyclerView appList = findViewById(R.id.exit_app_list);
        appList.setLayoutManager(new LinearLayoutManager(this));
        appList.setAdapter(new RecyclerView.Adapter<AppViewHolder>() {
            @Override
            public int getItemCount() {
                // Read on every call, so the row count follows whatever list the launcher last
                // stored.
                return ChatStyle_MainActivity.trendingApps.size();
            }

            @Override
            public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem_exit, parent, false));
            }

            @Override
            public void onBindViewHolder(AppViewHolder holder, int position) {
                ChatStyle_MainActivity.AppItem item = ChatStyle_MainActivity.trendingApps.get(position);
                // Picasso fetches the icon URL in the background and fills holder.icon when done;
                // no callback is passed.
                Picasso.with(AdViewExitActivity.this).load(item.getIconUrl()).into(holder.icon, null);
                holder.name.setText(item.name);
                // A rating of 4.3f shows as "4.3".
                holder.rate.setText(Float.toString(item.rating));
            }
        });
        ItemClickSupport.getOrCreate(appList).itemClickListener = new AppItemClickListener(this);
    }

    /**
     * Opens the app's store page: the market app, or the web page when no market app answers.
     */
    public static void openApp(AdViewExitActivity activity, String name, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity handles the market link; an exception from this second
            // start is not caught here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
