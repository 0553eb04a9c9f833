// Stand-in for the KProgressHUD progress dialog, which no registry here serves: a plain dialog
// with a spinner and a label.
package c.c.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {
    public enum c_2 {
        SPIN_INDETERMINATE
    }

    public final Dialog a;
    public final ProgressBar progressBar;
    public final TextView label;
    /** The progress bar's maximum. */
    public int g_3 = 100;

    public e_2(Context context) {
        progressBar = new ProgressBar(context);
        label = new TextView(context);
        LinearLayout box = new LinearLayout(context);
        box.setPadding(48, 48, 48, 48);
        box.addView(progressBar);
        box.addView(label);
        a = new Dialog(context);
        a.setContentView(box);
    }

    public e_2 a(c_2 style) {
        progressBar.setIndeterminate(style == c_2.SPIN_INDETERMINATE);
        return this;
    }

    public e_2 a(String text) {
        label.setText(text);
        return this;
    }

    public e_2 c() {
        progressBar.setMax(g_3);
        a.show();
        return this;
    }

    public e_2 a(int progress) {
        progressBar.setProgress(progress);
        return this;
    }

    public boolean b() {
        return a.isShowing();
    }

    public void a() {
        a.dismiss();
    }
}
