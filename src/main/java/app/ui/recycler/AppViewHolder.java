/*
 * Caches the icon, name and rating views of one app row. They are looked up by id once, when the
 * holder is created, so binding code can set them without repeated lookups.
 */
package app.ui.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.chatstyle.stylishchat.allchat.R;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView rate;
    public TextView name;

    public AppViewHolder(View itemView) {
        super(itemView);
        this.icon = (ImageView) itemView.findViewById(R.id.appicon);
        this.name = (TextView) itemView.findViewById(R.id.appname);
        this.rate = (TextView) itemView.findViewById(R.id.random_rate);
    }

}
