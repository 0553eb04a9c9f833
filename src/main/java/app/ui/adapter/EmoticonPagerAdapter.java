/*
 * Supplies one ArtPicsFragment page per emoticon category. The page count is the length of
 * R.array.emoticon_name. Each page receives, under ArtPicsFragment.ARG_ARRAY, the resource id
 * found at its position in R.array.emoticon_lists.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.style.ui.ArtPicsFragment;

import com.fenlatra.chatstyle.stylishchat.allchat.R;

public class EmoticonPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;

    public EmoticonPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Both arrays must list the categories in the same order and count, because getItem
        // indexes emoticon_lists with the positions counted here.
        String[] values = this.context.getResources().getStringArray(R.array.emoticon_name);
        return values.length;
    }

    /**
     * The page for the category at this position: its emoticons are the array at the same index
     * of R.array.emoticon_lists.
     */
    @Override
    public Fragment getItem(int position) {
        TypedArray lists = this.context.getResources().obtainTypedArray(R.array.emoticon_lists);
        Bundle args = new Bundle();
        args.putInt(ArtPicsFragment.ARG_ARRAY, lists.getResourceId(position, 0));
        // Recycling releases the TypedArray; the id already read stays usable.
        lists.recycle();
        ArtPicsFragment page = new ArtPicsFragment();
        page.setArguments(args);
        return page;
    }
}
