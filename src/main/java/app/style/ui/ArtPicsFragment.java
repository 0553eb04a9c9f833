/*
 * Shows one string array as copyable, shareable rows in a vertical RecyclerView backed by
 * StylerAdapter. The array, layout, row type and detail type are public fields, so a subclass such
 * as TextFragment can replace them in its constructor, and an ARG_ARRAY argument replaces the
 * array in onCreate. onViewCreated wires the adapter and its listener, builds the rows, then calls
 * refreshItems. Subclasses override refreshItems to restyle rows before they are shown. Each click
 * handler reads items at click time, by adapter position.
 */
package app.style.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.StylerAdapter;
import app.style.data.StyleItem;

import com.fenlatra.chatstyle.stylishchat.allchat.MainActivity;
import com.fenlatra.chatstyle.stylishchat.allchat.R;

import java.util.ArrayList;

/**
 * Lists the strings of one array as they are: the art pics tab, and each emoticon page, whose
 * array comes in the ARG_ARRAY argument. A row tap opens the detail screen as type 3.
 */
public class ArtPicsFragment extends Fragment {
    public static final String ARG_ARRAY = "array";

    /**
     * Handed to the adapter by reference in refreshItems, so an edit to a row's styled text shows
     * after the next refreshItems call.
     */
    public ArrayList<StyleItem> items;
    public StylerAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Replaced by ARG_ARRAY in onCreate whenever arguments exist, which is how each emoticon page
     * picks its own array.
     */
    public int arrayId = R.array.art_pics;
    public int layoutId = R.layout.fragment_artpics;
    public int rowType = 2;
    /**
     * Passed as the last argument of openTextContent; the tests read it back as the detail
     * intent's "type" extra, 3 here.
     */
    public int detailType = 3;
    // The typed text handed to the detail screen; nothing is typed here.
    public String inputText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            arrayId = getArguments().getInt(ARG_ARRAY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_styles);
        // A new adapter is made for every view, so refreshItems must run after this line before
        // any row shows its text.
        adapter = new StylerAdapter(getContext(), rowType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.listener = new StylerAdapter.StylerItemListener() {
            @Override
            public void onCopyClick(int position) {
                ClipboardManager clipboard = (ClipboardManager)
                        getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the row's styled text, which in this class equals its source string.
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied text", items.get(position).styled));
                Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_LONG).show();
            }

            // Hands the styled text, the source string, the typed text and the detail type to
            // MainActivity; inputText stays null here unless a subclass sets it.
            @Override
            public void onItemClick(int position) {
                ((MainActivity) getActivity()).openTextContent(items.get(position).styled, items.get(position).source,
                        inputText, null, detailType);
            }

            @Override
            public void onShareClick(int position) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, items.get(position).styled);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }

            @Override
            public void onWhatsAppClick(int position) {
                Intent i = new Intent(Intent.ACTION_SEND);
                try {
                    i.setType("text/plain");
                    // getPackageInfo throws NameNotFoundException when "com.stylishchat" is
                    // absent, so the chooser starts only for an installed package and otherwise
                    // the toast shows.
                    getContext().getPackageManager().getPackageInfo("com.stylishchat", 0);
                    i.setPackage("com.stylishchat");
                    i.putExtra(Intent.EXTRA_TEXT, items.get(position).styled);
                    startActivity(Intent.createChooser(i, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_LONG).show();
                }
            }
        };

        // Rows are built once per fragment instance, and handed to each new adapter.
        if (items == null || items.size() == 0) {
            // Each string becomes a row whose source and styled text start out equal.
            items = new ArrayList<>();
            for (String str : getResources().getStringArray(arrayId)) {
                StyleItem item = new StyleItem();
                item.source = str;
                item.styled = str;
                items.add(item);
            }
        }
        refreshItems();
    }

    public void refreshItems() {
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }
}
