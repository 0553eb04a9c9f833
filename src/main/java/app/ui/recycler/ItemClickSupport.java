/*
 * Gives every child view of a RecyclerView one click handler as the child attaches to the window,
 * and forwards each click to the registered ItemClickListener with that child's adapter position.
 * The instance is stored as a tag on the RecyclerView under R.id.item_click_support. getOrCreate
 * therefore returns the same object on later calls instead of adding a second attach listener.
 */
package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.chatstyle.stylishchat.allchat.R;

public class ItemClickSupport {

    public final RecyclerView recyclerView;
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;

    public View.OnClickListener clickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the
                        // adapter is updating, and the listener receives that value unchanged.
                        itemClickListener.onItemClick(recyclerView, holder.getAdapterPosition(), v);
                    }
                }
            };

    public View.OnLongClickListener longClickListener =
            new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            };

    public RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // The handler is set again on every attach, so recycled views keep it. While
                    // itemClickListener is null, clicks do nothing.
                    view.setOnClickListener(clickListener);
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }

            };


    public ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static ItemClickSupport getOrCreate(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    public interface ItemClickListener {

        void onItemClick(RecyclerView recyclerView, int position, View v);
    }

    public interface ItemLongClickListener {

    }
}
