package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.AdViewExitActivity;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.ChatStyle_MainActivity;

/**
 * Opens the app at the clicked position in ChatStyle_MainActivity.trendingApps. That list must match
 * the adapter's order and size, or the wrong app opens or get throws.
 */
public class AppItemClickListener implements ItemClickSupport.ItemClickListener {
    public final AdViewExitActivity activity;

    public AppItemClickListener(AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        AdViewExitActivity.openApp(activity, ChatStyle_MainActivity.trendingApps.get(position).name, ChatStyle_MainActivity.trendingApps.get(position).packageName);
    }
}
