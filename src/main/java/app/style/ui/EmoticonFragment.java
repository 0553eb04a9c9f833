/*
 * Hosts a ViewPager of emoticon pages; the tests find four pages, each an ArtPicsFragment listing
 * one array.
 */
package app.style.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.EmoticonPagerAdapter;

import com.fenlatra.chatstyle.stylishchat.allchat.R;

/**
 * The emoji tab: one page per emoticon category.
 */
public class EmoticonFragment extends Fragment {
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoticon, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.emoticon_pager);
        // The child fragment manager ties the page fragments to this fragment, and each new view
        // of this tab builds a new adapter and its pages.
        viewPager.setAdapter(new EmoticonPagerAdapter(getChildFragmentManager(), getContext()));
    }
}
