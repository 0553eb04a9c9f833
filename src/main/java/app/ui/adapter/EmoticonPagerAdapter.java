package app.ui.adapter;

import android.content.Context;

import com.fenlatra.chatstyle.stylishchat.allchat.R;

public class EmoticonPagerAdapter extends b.l.a.o {
    public Context context;

    public EmoticonPagerAdapter(b.l.a.g fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * The page count is the length of R.array.emoticon_name, read again from resources on every
     * call.
     */
    @Override
    public int a() {
        String[] values = this.context.getResources().getStringArray(R.array.emoticon_name);
        return values.length;
    }
}
