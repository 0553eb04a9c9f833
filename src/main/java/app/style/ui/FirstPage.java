/*
 * Shows a list of letter styles that re-render whatever the user types, inside a fragment that
 * inflates the text layout and wires an input field, a clear button and a RecyclerView. Each style
 * row keeps a source string holding one equal-width glyph slot per character of alphabet;
 * refreshItems swaps every typed letter for its slot and stores the result on the row before
 * handing the list to the adapter. Typing and clearing both re-run refreshItems, and the adapter's
 * callbacks look up rows by position to copy, share or open the styled text.
 */
package app.style.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.StylerAdapter;
import app.style.data.StyleItem;

import com.fenlatra.chatstyle.stylishchat.allchat.MainActivity;
import com.fenlatra.chatstyle.stylishchat.allchat.R;

import java.util.ArrayList;

public class FirstPage extends Fragment {

    public FirstPage() {
        // Required empty public constructor
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ArrayList<StyleItem> items;
    public StylerAdapter adapter;
    public EditText editText;
    public ImageView clearButton;
    public RelativeLayout announceLayout;

    /**
     * inputText is the latest field content, which refreshItems replaces with a placeholder when
     * it is empty; selectedText holds the styled string of the last tapped row.
     */
    public String inputText, selectedText;
    /**
     * A letter's index here picks its slot in each style source: 26 lowercase then 26 uppercase,
     * 52 in all.
     */
    public String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public interface Listener {
    }

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_text, container, false);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        announceLayout = view.findViewById(R.id.rl_announce);

        editText = view.findViewById(R.id.edt_text);
        clearButton = view.findViewById(R.id.img_backtext);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field and restyling makes every row fall back to the placeholder
                // preview.
                inputText = "";
                editText.setText(inputText);
                refreshItems();

            }
        });
        recyclerView = view.findViewById(R.id.rv_styles);
        adapter = new StylerAdapter(getContext(), 0);
        recyclerView.requestFocus();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Positions from the adapter index straight into items, since refreshItems gives the
        // adapter this same list.
        adapter.listener = new StylerAdapter.StylerItemListener() {
            @Override
            public void onCopyClick(int position) {
                String str = items.get(position).styled;
                ClipboardManager clipboard = (ClipboardManager)
                        getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The styled string becomes the primary clip under the label "Copied text".
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied text", str));
                Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onItemClick(int position) {
                // Sends the styled text, its source, the raw typed text, the alphabet and the code
                // 0 on to MainActivity; this cast only holds while the host activity is a
                // MainActivity.
                selectedText = items.get(position).styled;
                String typedText = editText.getText().toString();
                ((MainActivity) getActivity()).openTextContent(selectedText, items.get(position).source,
                        typedText, alphabet, 0);
            }

            @Override
            public void onShareClick(int position) {
                String str = items.get(position).styled;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, str);
                sendIntent.setType("text/plain");
                // Uses a bare ACTION_SEND with no chooser, so the system picks or asks for the
                // receiving app.
                startActivity(sendIntent);
            }

            @Override
            public void onWhatsAppClick(int position) {
                String str = items.get(position).styled;

                PackageManager packageManager = getContext().getPackageManager();
                Intent i = new Intent(Intent.ACTION_SEND);
                try {
                    i.setType("text/plain");
                    String whatsappName = "com.stylishchat";
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // this lookup acts as an installed check before the intent is bound to that
                    // package.
                    packageManager.getPackageInfo(whatsappName, 0);
                    i.setPackage("com.stylishchat");
                    i.putExtra(Intent.EXTRA_TEXT, str);
                    startActivity(Intent.createChooser(i, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_LONG).show();
                }
            }
        };

        // Only afterTextChanged does work, so each edit, including the clear button's setText,
        // re-styles all rows.
        editText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                inputText = editText.getText().toString();
                refreshItems();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // The list is built only when this instance has none yet, so a list kept from an earlier
        // view is reused as is.
        if (items == null || items.size() == 0) {
            items = new ArrayList<>();
            // On API levels above 22 the text_styles_21 entries go in first, so they take the top
            // positions and the base set follows them.
            if (Build.VERSION.SDK_INT > 22)
                for (String str : getContext().getResources().getStringArray(R.array.text_styles_21)) {
                    StyleItem item = new StyleItem();
                    item.source = str;
                    items.add(item);
                }
            for (String str : getContext().getResources().getStringArray(R.array.text_styles)) {
                StyleItem item = new StyleItem();
                item.source = str;
                items.add(item);
            }
            refreshItems();
        }
    }

    /**
     * Rebuilds the styled text of every non-custom row from inputText and then tells the adapter
     * to redraw the whole list; each character is looked up in alphabet by a linear scan.
     */
    public void  refreshItems() {
        for (int j = 0; j < items.size(); j++) {
            StyleItem item = items.get(j);
            // Custom rows keep whatever styled text they already have.
            if (!item.custom) {

                if (inputText == null || inputText.length() == 0) {
                    // Writes the placeholder back into the field itself, so later rows in this
                    // pass and later calls see the placeholder too, not an empty string.
                    inputText = "Preview Text";
                }
                String text = "";
                for (int i = 0; i < inputText.length(); i++) {
                    char character = inputText.charAt(i);
                    int index = -1;
                    for (int k = 0; k < alphabet.length(); k++) {
                        char tempChar = alphabet.charAt(k);
                        if (character == tempChar) {
                            index = k;
                            break;
                        }
                    }
                    if (index >= 0) {
                        String source = item.source;
                        // Each slot is the source length divided by 52; for a 104-character source
                        // step is 2, so 'c' at index 2 takes substring(4, 6).
                        int step = source.length() / alphabet.length();
                        String st = source.substring(index * step, step + index * step);
                        text += st;
                    } else {
                        // Spaces, digits and any other character outside alphabet pass through
                        // unchanged.
                        text += inputText.charAt(i);
                    }
                }
                item.styled = text;
            }
        }
        // Handing the list over and calling notifyDataSetChanged refreshes every row, not just the
        // rows that changed.
        adapter.items = items;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            Listener listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

}
