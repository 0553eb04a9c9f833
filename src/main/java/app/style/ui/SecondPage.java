/*
 * Works like the letter page but for numbers: a fragment inflates the number layout, loads one
 * style row per text_numbers entry and restyles each digit the user types. Each source string
 * holds one equal-width glyph slot per character of digits; refreshItems replaces every typed
 * digit with its slot, copies all other characters through and gives the list to the adapter.
 * Typing and the clear button both re-run refreshItems, and the adapter callbacks read rows by
 * position to copy, share or open the styled result.
 */
package app.style.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.StylerAdapter;
import app.style.data.StyleItem;

import com.fenlatra.chatstyle.stylishchat.allchat.MainActivity;
import com.fenlatra.chatstyle.stylishchat.allchat.R;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class SecondPage extends Fragment {

    public SecondPage() {
        // Required empty public constructor
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Shared with the adapter once refreshItems runs, so row positions and list indices match.
     */
    public ArrayList<StyleItem> items;
    public StylerAdapter adapter;
    public EditText editText;
    public ImageView clearButton;
    /**
     * inputText tracks the field and is replaced by the placeholder digits when empty;
     * selectedText keeps the styled string of the last tapped row.
     */
    public String inputText, selectedText;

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
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_number, container, false);
    }

    /**
     * A digit's index here equals its value and picks its slot in each number style source.
     */
    public String digits = "0123456789";
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editText = view.findViewById(R.id.edt_text);
        clearButton = view.findViewById(R.id.img_backtext);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field and restyling resets every row to the placeholder digits.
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
        // Each callback resolves its row through items.get(position).
        adapter.listener = new StylerAdapter.StylerItemListener() {
            @Override
            public void onCopyClick(int position) {
                String str = items.get(position).styled;
                ClipboardManager clipboard = (ClipboardManager)
                        getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The styled digits become the primary clip labelled "Copied text".
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied text", str));
                Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onItemClick(int position) {
                // Opens the content screen with the styled text, its source, the typed text, the
                // digit set and the code 2, where the letter page passes 0.
                selectedText = items.get(position).styled;
                String typedText = editText.getText().toString();
                ((MainActivity) getActivity()).openTextContent(selectedText, items.get(position).source,
                        typedText, digits, 2);
            }

            @Override
            public void onShareClick(int position) {
                String str = items.get(position).styled;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, str);
                sendIntent.setType("text/plain");
                // Plain ACTION_SEND without a chooser, so the system decides or asks which app
                // receives the text.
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
                    // A missing package makes getPackageInfo throw NameNotFoundException, which
                    // lands in the toast below instead of starting the chooser.
                    packageManager.getPackageInfo(whatsappName, 0);
                    i.setPackage("com.stylishchat");
                    i.putExtra(Intent.EXTRA_TEXT, str);
                    startActivity(Intent.createChooser(i, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_LONG).show();
                }
            }
        };
        // afterTextChanged restyles on every edit; the other two callbacks are empty.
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

        // Rows are built from text_numbers only on the first view of this instance; later views
        // keep the existing list.
        if (items == null || items.size() <= 0) {
            items = new ArrayList<>();
            for (String str : getContext().getResources().getStringArray(R.array.text_numbers)) {
                StyleItem item = new StyleItem();
                item.source = str;
                items.add(item);
            }
            refreshItems();
        }
    }

    /**
     * Re-reads text_numbers and restyles as many rows as that array has entries, which is the
     * count onViewCreated built from the same array; custom rows are left alone.
     */
    public void  refreshItems() {
        String[] arrA = getContext().getResources().getStringArray(R.array.text_numbers);
        for (int j = 0; j < arrA.length; j++) {
            StyleItem it = items.get(j);
            if (!it.custom) {

                if (inputText == null || inputText.length() == 0) {
                    // An empty input becomes all ten digits, so each row previews its full style,
                    // and the field keeps that value for the rest of the pass.
                    inputText = "0123456789";
                }
                StyleItem item = items.get(j);
                String text = "";
                for (int i = 0; i < inputText.length(); i++) {
                    char character = inputText.charAt(i);
                    int index = -1;
                    for (int k = 0; k < digits.length(); k++) {
                        char tempChar = digits.charAt(k);
                        if (character == tempChar) {
                            index = k;
                            break;
                        }
                    }
                    if (index >= 0) {
                        String source = items.get(j).source;
                        // Slot width is the source length over 10; a 20-character source gives
                        // step 2, so '7' at index 7 takes substring(14, 16).
                        int step = source.length() / digits.length();
                        String st = source.substring(index * step, step + index * step);
                        text += st;
                    } else {
                        // Letters, spaces and symbols are copied unchanged into the styled text.
                        text += inputText.charAt(i);
                    }
                }
                item.styled = text;
            }
        }

        // The whole list is handed over and redrawn after each pass.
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
