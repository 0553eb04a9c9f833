/*
 * Start screen that opens MainActivity when tapped, showing an interstitial first when the first
 * ad config entry asks for one. onCreate binds the buttons, builds the trending-apps strip from
 * ChatStyle_MainActivity.trendingApps and, when Main_Application.adConfigs has entries, gives the
 * three static loaders AdMob interstitials for entry 0's unit id, loads them, shows a 3.5-second
 * wait dialog and starts the Facebook interstitial and one native ad. The close listener of the
 * shown interstitial opens MainActivity, so the start button only needs to call show() when an ad
 * is loaded. Back opens AdViewExitActivity, and onDestroy releases the Facebook ads.
 */
package com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.loader.BackupAdLoader;
import app.ads.loader.ExitAdLoader;
import app.ads.loader.ListAdLoader;
import app.ui.recycler.AppViewHolder;
import app.ui.recycler.ConfigStrings;
import app.ui.recycler.ItemClickSupport;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.fenlatra.chatstyle.stylishchat.allchat.MainActivity;
import com.fenlatra.chatstyle.stylishchat.allchat.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Tap_Main_Activity extends AppCompatActivity {

    public ImageView startbuttonlayout;
    public ImageView shareButton;
    public ImageView rateButton, moreButton, privacyButton;
    public RecyclerView ad_trending_recyclerView;
    /**
     * Set to this in onCreate. openInStore starts activities through it, so openInStore works only
     * after onCreate has run.
     */
    public Context context;
    /**
     * Created in loadInterstitialAd and shown by the start button when network is "fb". It stays
     * null when no ad config exists, and onDestroy destroys it when set.
     */
    public InterstitialAd interstitialAd;//Fb


    //  native
    public LinearLayout nativeBannerView;
    /**
     * Set by loadFacebookNativeBanner. The load callback compares the ad it receives against this
     * field, so only the banner from the latest request is populated.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeBannerContainer;//Fb






    /**
     * Initializes the mobile ads SDK with ConfigStrings.adsAppId and requests one unified native
     * ad for the unit id read from ConfigStrings.titleText. The load callback makes admobtemplate
     * visible, so that field must be bound first; onCreate assigns it before it calls this.
     */
    public void loadAdmobNativeAd() {

        MobileAds.initialize(this, ConfigStrings.adsAppId);
        String adUnitId = ConfigStrings.titleText;
        // Build the AdLoader for the native template
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // The template becomes visible only on a successful load. No listener here reacts
                // to a failed one.
                admobtemplate.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // This finds the same view already held in admobtemplate. Default styles are
                // applied before the ad is bound to it.
                TemplateView template = findViewById(R.id.admobnativetemplate);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);

            }

        };
        AdLoader adLoader = new AdLoader.Builder(this, adUnitId).forUnifiedNativeAd(nativeAdListener).build();

        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Creates the Facebook interstitial from adConfigs entry 0, so the caller must have checked
     * that the list is non-empty. Only dismissal has behavior: it opens MainActivity. Load errors
     * are silent and leave isAdLoaded false, and the start button then opens MainActivity
     * directly.
     */
    public void loadInterstitialAd(){

        interstitialAd = new InterstitialAd(Tap_Main_Activity.this,  Main_Application.adConfigs.get(0).fbInterstitialId);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                Intent intent = new Intent(Tap_Main_Activity.this, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity in this task to the front and closes
                // the activities above it, instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Any exception from setting the listener or loading is swallowed. The ad then never
        // reports as loaded, and the start button skips it.
        try {
            interstitialAd.setAdListener(interstitialAdListener);
            interstitialAd.loadAd();
        }catch(Exception e){
        }



    }

    /**
     * Back never returns to the previous screen. It opens AdViewExitActivity and finishes this
     * activity, so this screen leaves the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Tap_Main_Activity.this, AdViewExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Releases the Facebook interstitial and native banner if they were created. The AdMob
     * interstitials live in static loader fields and are not released here.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }



    /**
     * Views are bound before any ad work, because loadAdmobNativeAd's callback uses admobtemplate.
     * context is set before setupTrendingList, because the adapter and openInStore read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tap_to_start_2);



        startbuttonlayout = (ImageView) findViewById(R.id.start);
        shareButton = (ImageView) findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        moreButton = findViewById(R.id.more);
        privacyButton = findViewById(R.id.privacy);
        admobtemplate = findViewById(R.id.admobnativetemplate);

        context = this;


        // A failure while building the trending strip is logged and skipped, so the buttons below
        // are still wired.
        try {
            setupTrendingList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All ad setup depends on a non-empty adConfigs, and every read uses entry 0. With null
        // or empty settings no ad loads, and the start button opens MainActivity directly.
        if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {

            // Each of the three static loaders gets its own AdMob interstitial for the same unit
            // id and starts loading it at once. Of the three, only BackupAdLoader's is shown from
            // this screen.
            ListAdLoader.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
            ListAdLoader.interstitial.setAdUnitId(Main_Application.adConfigs.get(0).admobInterstitialId);

            ListAdLoader.loadInterstitial();
            BackupAdLoader.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
            BackupAdLoader.interstitial.setAdUnitId(Main_Application.adConfigs.get(0).admobInterstitialId);
            BackupAdLoader.loadInterstitial();
            ExitAdLoader.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
            ExitAdLoader.interstitial.setAdUnitId(Main_Application.adConfigs.get(0).admobInterstitialId);
            ExitAdLoader.loadInterstitial();

            // Spinner dialog shown while the ads load. It is made non-cancellable, and the handler
            // below dismisses it after 3500 ms whatever state the ads are in.
            final KProgressHUD smallDialog = new KProgressHUD(this);
            smallDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            smallDialog.setLabel("Please wait");
            smallDialog.setMaxProgress(100);
            smallDialog.show();
            smallDialog.setProgress(90);


            if (smallDialog.isShowing()) {
                smallDialog.setCancellable(false);
            }

            // The Handler is created on the main thread in onCreate, so the dismissal runs on the
            // UI thread 3.5 seconds later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    smallDialog.dismiss();
                }
            }, 3500);

            // Closing the backup interstitial opens MainActivity and requests a fresh ad right
            // away, so a later tap on start can show an ad again. This listener exists only when
            // adConfigs has entries.
            BackupAdLoader.interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    Intent intent = new Intent(Tap_Main_Activity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    BackupAdLoader.loadInterstitial();
                }

                @Override
                public void onAdLoaded() {
                }
            });

            // The Facebook interstitial is loaded whatever network says, so it is ready
            // if the type is "fb". For primaryNetwork, only "admob" and "fb" load a native ad; any
            // other value shows none.
            loadInterstitialAd();
            // primaryNetwork picks the native ad network, and network picks the interstitial in
            // the start button; they are read separately. For example, primaryNetwork "fb" with
            // network "admob" shows a Facebook banner and an AdMob interstitial.
            String native_ad = Main_Application.adConfigs.get(0).primaryNetwork;
            if (native_ad.equals("admob"))
            {
                loadAdmobNativeAd();
            }
            else if (native_ad.equals("fb"))
            {
                loadFacebookNativeBanner();
            }


        }

        // Every branch ends in MainActivity, either at once or through an interstitial's close or
        // dismiss listener. An ad is shown only when it already reports loaded, so a tap never
        // waits for a load to finish.
        startbuttonlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {

                    // For "admob" the ad comes from BackupAdLoader. Its interstitial and close
                    // listener exist because onCreate took the same non-empty adConfigs branch.
                    if (Main_Application.adConfigs.get(0).network.equals("admob"))

                    {
                        if (BackupAdLoader.interstitial.isLoaded())
                        {

                            BackupAdLoader.interstitial.show();
                        }
                        else
                        {
                            Intent intent = new Intent(Tap_Main_Activity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }



                    }
                    else if (Main_Application.adConfigs.get(0).network.equals("fb"))
                    {
                        // The ad is shown only once it reports loaded; otherwise navigation
                        // happens at once with no ad.
                        if(interstitialAd!= null && interstitialAd.isAdLoaded()){
                            interstitialAd.show();
                        }else {
                            Intent intent = new Intent(Tap_Main_Activity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                    }
                    else if (Main_Application.adConfigs.get(0).network.equals("off"))

                    {
                        Intent intent = new Intent(Tap_Main_Activity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                    else {
                        Intent intent = new Intent(Tap_Main_Activity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                }
                else
                {
                    Intent intent = new Intent(Tap_Main_Activity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }


        });



        // Sends plain text through the system chooser; the message carries the store details link
        // for this app's package. Any exception, for example when no target can be started, is
        // ignored.
        shareButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {

                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.fenlatra.chatstyle.stylishchat.allchat"  + "\n\n";
                    shareIntent.putExtra("android.intent.extra.TEXT", shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    ;
                }

            }
        });


        // Tries the market: scheme first. If no app handles it, the ActivityNotFoundException
        // falls back to the web store page. NO_HISTORY keeps the store screen out of the history
        // once the user leaves it.
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramView)
            {
                Uri localUri = Uri.parse("market://details?id=com.fenlatra.chatstyle.stylishchat.allchat");
                Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try
                {
                    startActivity(localIntent);

                    return;
                }
                catch (ActivityNotFoundException localActivityNotFoundException)
                {

                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.fenlatra.chatstyle.stylishchat.allchat")));

                }

            }
        });


        // More button listener
        moreButton.setOnClickListener(new View.OnClickListener() {

            // The link is started from the application context, which has no task of its own, so
            // FLAG_ACTIVITY_NEW_TASK is required for the launch.
            public void onClick(View v) {
                try {
                    Intent blogintent = new Intent(Intent.ACTION_VIEW);
                    // The URL comes from appLinks entry 0. An empty list or a bad URL lands in
                    // the catch and shows the toast.
                    blogintent.setData(Uri.parse(Main_Application.appLinks.get(0).moreAppsUrl));
                    blogintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(blogintent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Privacy button listener
        privacyButton.setOnClickListener(new View.OnClickListener() {

            // Started from the activity itself, so no NEW_TASK flag is needed. The URL comes from
            // appLinks entry 0, and any failure, including an empty list or no handler, shows the
            // same toast.
            public void onClick(View v) {
                try {
                    Intent blogintent = new Intent(Intent.ACTION_VIEW);
                    blogintent.setData(Uri.parse(Main_Application.appLinks.get(0).privacyPolicyUrl));
                    startActivity(blogintent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Bound in onCreate. loadAdmobNativeAd's callback makes it visible when an ad arrives.
     */
    public TemplateView admobtemplate;



    /**
     * Requests a Facebook native banner for adConfigs entry 0's id and passes it to
     * populateNativeBanner once it loads. Reading entry 0 needs a non-empty list, which onCreate
     * checks before it calls this.
     */
    public void loadFacebookNativeBanner(){
        nativeBannerAd = new NativeBannerAd(this, Main_Application.adConfigs.get(0).fbNativeBannerId);


        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets.
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load.

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Ignores callbacks for a banner that is no longer the one held in the field,
                    // for example after a later call replaced nativeBannerAd.
                    return;
                }
                // Inflate Native Banner Ad into Container
                populateNativeBanner(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();

    }


    /**
     * Builds the trending strip only when ChatStyle_MainActivity.trendingApps has entries;
     * otherwise the recycler view gets no adapter. Tapping an item opens that app's package in the
     * store through openInStore.
     */
    public final void setupTrendingList() {
        boolean canSetupTrendingList = ChatStyle_MainActivity.trendingApps != null && ChatStyle_MainActivity.trendingApps.size() > 0;

        if (canSetupTrendingList) {
            ad_trending_recyclerView = findViewById(R.id.ad_recycle_view_trending);
            ad_trending_recyclerView.setHasFixedSize(true);
            // setLayoutFrozen(true) suppresses layout requests and scrolling on this list from
            // here on.
            ad_trending_recyclerView.setLayoutFrozen(true);
            // A GridLayoutManager with span count 1 and horizontal orientation lays the items out
            // as a single row.
            LinearLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            ad_trending_recyclerView.setLayoutManager(layoutManager);
            TrendingAdapter trendingAdapter = new TrendingAdapter(context, ChatStyle_MainActivity.trendingApps);
            ad_trending_recyclerView.setAdapter(trendingAdapter);
            // Set On Click

            ItemClickSupport.getOrCreate(ad_trending_recyclerView).itemClickListener = new ItemClickSupport.ItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, int position, View view) {
                    // Reads the static list at the clicked position. The adapter shows this same
                    // list, so the tapped row and the opened package match.
                    openStoreFromItem(ChatStyle_MainActivity.trendingApps.get(position).name, ChatStyle_MainActivity.trendingApps.get(position).packageName);
                }
            };
        }
    }

    /**
     * Only the package name is passed on to openInStore.
     */
    private void openStoreFromItem(String appName, String appPackagename) {
        openInStore(appPackagename);
    }





    /**
     * An inner class, so onBindViewHolder can use the activity's application context for Picasso.
     * The context argument is not stored; the row count and rows follow the items list passed in.
     */
    public class TrendingAdapter extends RecyclerView.Adapter {
        public ArrayList<ChatStyle_MainActivity.AppItem> items;

        public TrendingAdapter(Context context, ArrayList<ChatStyle_MainActivity.AppItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem_exit, parent, false);
            return new AppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final AppViewHolder viewHolder = (AppViewHolder) holder;
            final ChatStyle_MainActivity.AppItem item = items.get(position);

            try {
                // Picasso loads the icon into the holder's icon view in the background, without a
                // callback.
                Picasso.with(getApplicationContext()).load(item.getIconUrl()).into(viewHolder.icon, null);
                viewHolder.name.setText(item.name);
                viewHolder.name.setSelected(true);
                // Any exception while binding is caught for that row only.
                viewHolder.rate.setText(Float.toString((ChatStyle_MainActivity.trendingApps.get(position)).rating));
                viewHolder.rate.setSelected(true);
            } catch (Exception e) {
                ;
            }
        }
    }

    /**
     * Opens the store page for packagename through a market: URI, and through the web URL if no
     * app can handle that. It uses the context field, so it must be called after onCreate has set
     * it.
     */
    public final void openInStore(String packagename) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packagename)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packagename)));
        }

    }



    /**
     * Inflates the banner layout into native_banner_ad_container and fills it from the loaded ad.
     * The icon view shows the ad icon, and the title and call-to-action are registered as the only
     * click targets.
     */
    public final void populateNativeBanner(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeBannerContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeBannerView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeBannerContainer, false);
        nativeBannerContainer.addView(nativeBannerView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoices = nativeBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeBannerContainer);
        // The AdChoices container is cleared before the options view is inserted at index 0, so it
        // holds only that view.
        adChoices.removeAllViews();
        adChoices.addView(adOptionsView, 0);
        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                nativeBannerView,
                nativeAdIconView,
                clickableViews);
    }


}
