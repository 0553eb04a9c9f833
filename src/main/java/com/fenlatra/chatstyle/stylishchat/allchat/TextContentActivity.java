/*
 * Shows a styled-text preview and lets the user edit its source text, copy the result, share it
 * anywhere, or send it to one fixed app package. onCreate reads the style, source text, letter set
 * and type from the launching intent, wires up the views, and ends by calling updatePreview.
 * updatePreview rebuilds styledText from content and styleString and puts it on screen. Once that
 * first call sets initialized, every edit in the input field runs updatePreview again. Copy and
 * WhatsApp taps may first show an interstitial from the network named by the first ad config, and
 * pendingAction tells the close callback which action to finish afterwards.
 */
package com.fenlatra.chatstyle.stylishchat.allchat;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.TextContentAdListener;
import app.ads.loader.MenuAdLoader;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.fenlatra.chatstyle.stylishchat.allchat.T2SMain_Activity.Main_Application;

@SuppressLint("WrongConstant")
public class TextContentActivity extends AppCompatActivity {
    public TextView contentText;
    public ImageButton shareButton;
    public ImageButton copyButton;
    public ImageButton whatsButton;
    public EditText textInput;
    public RelativeLayout keywordLayout;

    /**
     * The text that the share, copy and WhatsApp actions send. It starts as the intent's
     * style_content, and updatePreview rebuilds it for types 0, 1 and 2.
     */
    public String styledText;
    public String styleString;
    public String content;
    /**
     * Type 0 maps letters, type 1 wraps the text, type 2 maps letters with numeric input, and type
     * 3 shows the intent's styled text unchanged with no editor.
     */
    public int contentType;
    public InterstitialAd interstitialAd;

    public ImageView backImage;

    public ImageView clearImage;
    public int clickedAction;
    /**
     * Records which action the AdMob close callback must finish: 1 copies, 2 sends to WhatsApp.
     */
    public int pendingAction;

    /**
     * Stays false until the first updatePreview call, so the watcher ignores the setText made
     * while onCreate is still filling the field.
     */
    public boolean initialized = false;

    /**
     * onCreate replaces this default with the normalStyle extra, and its length fixes the slice
     * width used in updatePreview.
     */
    public String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @SuppressLint("WrongConstant")
    public void copyToClipboard(String str) {
        // A null text is ignored, so nothing is copied and no toast appears.
        if (str != null) {
            ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied text", str));
            Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_LONG).show();
        }
    }

    public void shareText(String str) {
        if (str != null) {
            // An implicit send intent, so the system lets the user pick which app receives the
            // plain text.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", str);
            intent.setType("text/plain");
            startActivity(intent);
        }
    }

    @SuppressLint("WrongConstant")
    public void shareToWhatsApp(String str) {
        if (str != null) {
            PackageManager packageManager = getPackageManager();
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // Throws NameNotFoundException when the package is absent, which skips the send
                // and shows the toast instead.
                packageManager.getPackageInfo("com.stylishchat", 0);
                intent.setPackage("com.stylishchat");
                intent.putExtra("android.intent.extra.TEXT", str);
                startActivity(Intent.createChooser(intent, "Share with"));
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void updatePreview() {
        initialized = true;
        // An empty field still previews something: placeholder words, or digits for the numeric
        // type 2.
        if (content == null || this.content.length() == 0) {
            this.content = "Preview Text";
            if (contentType == 2) {
                this.content = "0123456789";
            }
        }
        if (contentType == 0 || contentType == 2) {
            // Each alphabet letter maps to an equally wide slice of the style string
            String result = "";
            String text = this.content;
            String style = styleString;
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                int pos = 0;
                int index = -1;
                // Linear search for the character's position in alphabet; index stays -1 if it is
                // not found.
                while (pos < alphabet.length()) {
                    if (ch == alphabet.charAt(pos)) {
                        index = pos;
                        // Pushing pos to the end, with the pos++ below, stops the search at the
                        // first match.
                        pos = alphabet.length();
                    }
                    pos++;
                }
                if (index >= 0) {
                    // pos is reused as the slice width. For example, a 52-letter alphabet and a
                    // 104-character style give width 2, so 'c' (index 2) takes style.substring(4,
                    // 6).
                    pos = style.length() / alphabet.length();
                    StringBuilder sb = new StringBuilder(result);
                    index *= pos;
                    sb.append(style.substring(index, pos + index));
                    result = sb.toString();
                } else {
                    StringBuilder sb2 = new StringBuilder(result);
                    sb2.append(text.charAt(i));
                    result = sb2.toString();
                }
            }
            this.styledText = result;
        }
        if (contentType == 1) {
            // The text is wrapped in the style and its mirror; for example, style "ab" and content
            // "hi" give "abhiba".
            styledText = styleString + content + new StringBuffer(styleString).reverse().toString();
        }
        // Type 3 matches neither branch, so the styledText read from the intent is shown as it is.
        contentText.setText(styledText);
    }

    @Override
    public void onBackPressed() {
        // Shows the exit interstitial when one is loaded, then leaves the screen.
        ExitAds.showExitAd();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_content);
        // Ads are only set up when at least one config exists; otherwise every button acts
        // immediately.
        if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
            // The AdMob interstitial is shared and static. When it closes, the listener finishes
            // the action the tap deferred, then loads the next ad so a later tap can show one.
            MenuAdLoader.interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    if (pendingAction == 1) {
                        copyToClipboard(styledText);
                        MenuAdLoader.loadInterstitial();
                    }
                    if (pendingAction == 2) {
                        shareToWhatsApp(styledText);
                        MenuAdLoader.loadInterstitial();
                    }
                }

                @Override
                public void onAdLoaded() {

                }
            });
            MenuAdLoader.loadInterstitial();
            // The Facebook ad uses the id from the first config. Any exception from attaching the
            // listener or loading is swallowed, so the screen still opens without that ad.
            interstitialAd = new InterstitialAd(this, Main_Application.adConfigs.get(0).fbInterstitialId);
            try {
                interstitialAd.setAdListener(new TextContentAdListener(this));
                interstitialAd.loadAd();
            } catch (Exception e) {
            }
        }

        this.contentText = findViewById(R.id.txt_content);
        this.shareButton = findViewById(R.id.btn_share);
        this.copyButton = findViewById(R.id.btn_copy);
        this.whatsButton = findViewById(R.id.btn_whats);
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        this.keywordLayout = findViewById(R.id.rl_edt_keyword);
        this.textInput = findViewById(R.id.edt_text);
        clearImage = findViewById(R.id.img_backtext);
        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field triggers the watcher, and updatePreview then substitutes the
                // placeholder, so the preview shows the styled placeholder while the field is
                // empty.
                content = "";
                textInput.setText(content);
                updatePreview();
            }
        });
        this.textInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                // Copies the field into content and restyles on every keystroke, but only after
                // the first preview has been built.
                if (initialized) {
                    content = textInput.getText().toString();
                    updatePreview();
                }
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            this.styledText = intent.getStringExtra("style_content");
            this.styleString = intent.getStringExtra("style_string");
            this.content = intent.getStringExtra("content");
            // Replaces the default letter set with the intent's one; updatePreview's slice width
            // depends on it.
            this.alphabet = intent.getStringExtra("normalStyle");
            this.contentType = intent.getIntExtra("type", 0);
            // Shows the passed-in styled text at once; for types 0 to 2, updatePreview later
            // overwrites it.
            this.contentText.setText(this.styledText);
        }
        if (this.contentType == 2) {
            // Type 2 takes numbers only.
            this.textInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (this.contentType == 3) {
            // Type 3 hides the editor, so the styled text passed in is shown as is.
            this.keywordLayout.setVisibility(View.GONE);
        } else {
            // This setText fires the watcher while initialized is still false, so it is ignored;
            // the updatePreview at the end builds the first preview.
            this.textInput.setText(this.content);
        }
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                shareText(styledText);
            }
        });
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // When an ad is loaded for the configured network, the copy waits for the AdMob
                // close callback. Otherwise, including for "off" and for unknown networks, it
                // copies straight away.
                if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                    clickedAction = 1;
                    pendingAction = 1;
                    if (Main_Application.adConfigs.get(0).network.equals("admob")) {
                        if (MenuAdLoader.interstitial.isLoaded()) {
                            MenuAdLoader.interstitial.show();
                        } else {
                            copyToClipboard(styledText);
                        }
                    } else if (Main_Application.adConfigs.get(0).network.equals("fb")) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            copyToClipboard(styledText);
                        }
                    } else if (Main_Application.adConfigs.get(0).network.equals("off")) {
                        copyToClipboard(styledText);
                    } else {
                        copyToClipboard(styledText);
                    }
                } else {
                    copyToClipboard(styledText);
                }
            }
        });
        this.whatsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same flow as copy, but a shown ad defers the WhatsApp send instead.
                if (Main_Application.adConfigs != null && Main_Application.adConfigs.size() > 0) {
                    clickedAction = 2;
                    pendingAction = 2;
                    if (Main_Application.adConfigs.get(0).network.equals("admob")) {
                        if (MenuAdLoader.interstitial.isLoaded()) {
                            MenuAdLoader.interstitial.show();
                        } else {
                            shareToWhatsApp(styledText);
                        }
                    } else if (Main_Application.adConfigs.get(0).network.equals("fb")) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            shareToWhatsApp(styledText);
                        }
                    } else if (Main_Application.adConfigs.get(0).network.equals("off")) {
                        shareToWhatsApp(styledText);
                    } else {
                        shareToWhatsApp(styledText);
                    }
                } else {
                    shareToWhatsApp(styledText);
                }
            }
        });
        // Builds the first preview and sets initialized, which turns on live updates from the
        // input field.
        updatePreview();
    }

    @Override
    public void onDestroy() {
        // Releases the Facebook interstitial loaded in onCreate; it stays null when there were no
        // ad configs.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
