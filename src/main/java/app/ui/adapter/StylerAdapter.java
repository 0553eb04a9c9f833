/*
 * Binds a list of StyleItem entries into numbered rows with copy, share and WhatsApp buttons, and
 * reports clicks to a StylerItemListener by position. Copy and WhatsApp clicks may first show an
 * interstitial: the first adConfigs entry picks AdMob (the shared MenuAdLoader instance) or
 * Facebook (this adapter's own instance), the pending fields store the action and position, and
 * the ad's close callback replays the action. When no ad is ready, the network is off or unknown,
 * or adConfigs is empty, the action runs at once. Share and row clicks never wait for an ad.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.style.data.StyleItem;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.fenlatra.chatstyle.stylishchat.allchat.R;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;

import java.util.ArrayList;
import java.util.List;

import app.ads.loader.MenuAdLoader;

public class StylerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The layout type for every item not flagged custom, set by the constructor.
     */
    public int viewType = 0;
    public Context context;
    public List<StyleItem> items;
    public StylerItemListener listener;
    /**
     * The action waiting on the Facebook interstitial, read by StylerAdListener: 1 copy, 2
     * WhatsApp.
     */
    public int pendingActionMode;
    /**
     * The same action code as pendingActionMode, read by the AdMob close callback; the click
     * handlers always set both together.
     */
    public int pendingActionKind;
    // position of the item whose action waits for the interstitial to close
    public int pendingPosition;
    /**
     * Assigned only in onCreateViewHolder when adConfigs has an entry, so it stays null until
     * then.
     */
    public InterstitialAd interstitialAd;

    /**
     * items starts empty, so getItemCount returns 0 until the list is filled.
     */
    public StylerAdapter(Context context, int type) {
        this.context = context;
        this.viewType = type;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Custom items report 3 whatever viewType is. With viewType 2, for example, a custom item
        // gives 3 and every other item gives 2.
        StyleItem item = items.get(position);
        return item.custom ? 3 : viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Ads are set up only when adConfigs has at least one entry. Its first entry supplies
        // the ids and network.
        if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
            // Each new view holder replaces the listener on the shared static MenuAdLoader
            // interstitial and asks it for another ad. The listener installed last, from whichever
            // adapter ran this most recently, decides whose pending fields are read on close.
            MenuAdLoader.interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Kind 1 replays copy and kind 2 WhatsApp at the stored position, then
                    // requests the next ad; any other kind does nothing.
                    if (pendingActionKind == 1) {
                        if (listener != null) {
                            listener.onCopyClick(pendingPosition);
                        }
                        MenuAdLoader.loadInterstitial();
                    }

                    if (pendingActionKind == 2) {
                        if (listener != null) {
                            listener.onWhatsAppClick(pendingPosition);
                        }
                        MenuAdLoader.loadInterstitial();
                    }
                }

                @Override
                public void onAdLoaded() {
                }
            });

            MenuAdLoader.loadInterstitial();

            // Every call creates a new Facebook interstitial from the first config's
            // fbInterstitialId, replacing the previous one.
            interstitialAd = new InterstitialAd(context, Main_Application.adConfigs.get(0).fbInterstitialId);

            // Any exception from attaching the listener or loading is caught and ignored. The
            // object stays assigned, and while isAdLoaded is false the clicks run their action
            // directly.
            try {
                interstitialAd.setAdListener(new StylerAdListener(this));
                interstitialAd.loadAd();
            } catch (Exception ignored) {
            }
        }

        // Type 0 inflates the styler row, 1 the decoration row and 2 the art pictures row. Any
        // other type, including 3 for custom items, gets an empty view, which binding leaves as is.
        View root = null;
        if (type == 1) {
            root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_decoration, parent, false);

        } else if (type == 0) {
            root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_styler, parent, false);
        } else if (type == 2) {
            root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_artpics, parent, false);
        } else {
            root = new View(parent.getContext());
        }

        // Every type is wrapped in StylerViewHolder. Binding sets text and listeners on the views
        // it finds by id, so each inflated layout needs txt_number, txt_content, btn_copy,
        // btn_whats and btn_share.
        return new StylerViewHolder(root);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StyleItem item = items.get(position);

        // Custom rows get no content and no listeners.
        if (getItemViewType(position) == 3) {
        } else {

            // provide content to the viewHolder
            StylerViewHolder styler = (StylerViewHolder) holder;
            // Rows are numbered from 1, so position 0 shows 1.
            styler.numberText.setText(("" + (position + 1)));
            styler.contentText.setText(item.styled);
            // Each listener captures the position passed to this bind.
            styler.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });

            styler.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                        // The pending fields are set before show() because the close callbacks
                        // read them to replay the action.
                        pendingActionMode = 1;
                        pendingActionKind = 1;
                        pendingPosition = position;

                        // network must not be null, since equals is called on it.
                        if (Main_Application.adConfigs.get(0).network.equals("admob")) {

                            // The ad is shown only when loaded; otherwise the copy runs at once,
                            // so the click still takes effect.
                            if (MenuAdLoader.interstitial.isLoaded()) {
                                MenuAdLoader.interstitial.show();
                            } else {
                                if (listener != null) {
                                    listener.onCopyClick(position);
                                }
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("fb")) {
                            // interstitialAd is null if adConfigs was empty when the view holders
                            // were created, and the null check then falls through to copying
                            // directly.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                if (listener != null) {
                                    listener.onCopyClick(position);
                                }
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("off")) {
                            // Both off and any unrecognised network copy directly, with no ad.
                            if (listener != null) {
                                listener.onCopyClick(position);
                            }
                        } else {
                            if (listener != null) {
                                listener.onCopyClick(position);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onCopyClick(position);
                        }
                    }
                }
            });

            // Share never goes through an interstitial.
            styler.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onShareClick(position);
                    }
                }
            });

            styler.whatsAppButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                        // Mirrors the copy handler with action code 2, so the close callbacks call
                        // onWhatsAppClick instead.
                        pendingActionMode = 2;
                        pendingActionKind = 2;
                        pendingPosition = position;

                        if (Main_Application.adConfigs.get(0).network.equals("admob")) {

                            if (MenuAdLoader.interstitial.isLoaded()) {
                                MenuAdLoader.interstitial.show();
                            } else {
                                if (listener != null) {
                                    listener.onWhatsAppClick(position);
                                }
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("fb")) {
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            } else {
                                if (listener != null) {
                                    listener.onWhatsAppClick(position);
                                }
                            }
                        } else if (Main_Application.adConfigs.get(0).network.equals("off")) {
                            if (listener != null) {
                                listener.onWhatsAppClick(position);
                            }
                        } else {
                            if (listener != null) {
                                listener.onWhatsAppClick(position);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onWhatsAppClick(position);
                        }
                    }


                }
            });
        }
    }

    /**
     * Each callback receives the clicked row's position. onCopyClick and onWhatsAppClick may come
     * from an ad close callback instead of the click itself.
     */
    public interface StylerItemListener {
        void onCopyClick(int position);

        void onWhatsAppClick(int position);

        void onItemClick(int position);

        void onShareClick(int position);
    }

    /**
     * For the plain View made for other types, every lookup here returns null; binding skips only
     * type 3 rows.
     */
    public static class StylerViewHolder extends RecyclerView.ViewHolder {
        public ImageButton copyButton;
        public ImageButton shareButton;
        public ImageButton whatsAppButton;

        public TextView numberText;
        public TextView contentText;
        public View rootView;

        public StylerViewHolder(View root) {
            super(root);

            this.numberText = (TextView) root.findViewById(R.id.txt_number);
            this.contentText = (TextView) root.findViewById(R.id.txt_content);

            this.copyButton = (ImageButton) root.findViewById(R.id.btn_copy);
            this.whatsAppButton = (ImageButton) root.findViewById(R.id.btn_whats);
            this.shareButton = (ImageButton) root.findViewById(R.id.btn_share);
            this.rootView = root;
        }
    }
}
