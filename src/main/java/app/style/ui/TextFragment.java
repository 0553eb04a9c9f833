/*
 * Reuses ArtPicsFragment's list, row buttons and detail launch, and adds an input box. Every
 * change to the box stores the text in inputText and calls refreshItems. The overridden
 * refreshItems rebuilds each row's styled text from its source, then lets the parent push the list
 * to the adapter.
 */
package app.style.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.style.data.StyleItem;

import com.fenlatra.chatstyle.stylishchat.allchat.R;

/**
 * The decoration tab: each row wraps the typed text in a decoration and its mirror. A row tap
 * opens the detail screen as type 1.
 */
public class TextFragment extends ArtPicsFragment {
    public EditText editText;
    public ImageView clearButton;

    /**
     * Runs before onCreate and onViewCreated, which read these fields; an ARG_ARRAY argument would
     * still override arrayId.
     */
    public TextFragment() {
        arrayId = R.array.text_decorations;
        layoutId = R.layout.fragment_text;
        rowType = 1;
        detailType = 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = view.findViewById(R.id.edt_text);
        clearButton = view.findViewById(R.id.img_backtext);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires afterTextChanged, so clearing the box also brings back the preview
                // rows.
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Stored before refreshItems, because refreshItems and the row tap both read
                // inputText.
                inputText = editText.getText().toString();
                refreshItems();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Styles every row as decoration, text and the decoration reversed, with "Preview Text" while
     * nothing is typed.
     */
    @Override
    public void refreshItems() {
        String text = inputText == null || inputText.length() == 0 ? "Preview Text" : inputText;
        for (StyleItem item : items) {
            // Example: source "★彡 " with text "hi" gives "★彡 hi 彡★"; StringBuilder.reverse keeps
            // surrogate pairs in their order.
            item.styled = item.source + text + new StringBuilder(item.source).reverse().toString();
        }
        super.refreshItems();
    }
}
