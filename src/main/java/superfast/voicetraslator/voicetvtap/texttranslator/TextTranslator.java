/*
 * Runs the text translation screen. The user types text, picks two languages by list position, and
 * taps translate, which hands the text and two language codes to TranslateTask and then shows the
 * result or an error hint. The chosen positions are saved in the "translate" preferences and
 * restored on the next launch, defaulting to 0 and 8. The result can be copied, spoken through
 * SpeakTask, shared, or sent to WhatsApp. Every third translate tap, and any back press while
 * online, first loads an interstitial ad and continues from the ad's callbacks; a native install
 * ad also fills a placeholder.
 */
package superfast.voicetraslator.voicetvtap.texttranslator;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import superfast.voicetraslator.voicetvtap.R;

import unnamed.BaseActivity;
import unnamed.ListPickerDialog;
import unnamed.OnItemPickedListener;
import unnamed.SpeakTask;
import unnamed.TranslateTask;
import unnamed.UiUtils;
import unnamed.AppConfig;

public class TextTranslator extends BaseActivity {

    private ImageView translateButton, resetButton, copyButton, speakButton, whatsappButton, shareButton, switchButton;
    private EditText inputText;
    /**
     * Static, and replaced in onCreate from R.array.language_in. Positions index both this array
     * and AppConfig.languageCodes, so the two must stay in the same order.
     */
    public static String[] languages = new String[0];
    private TextView fromLangSelected, toLangSelected, translatedText, fromLangText, toLangText;
    private LinearLayout fromLangLayout, toLangLayout;
    /**
     * Hold the last text read from the views; each is used only inside the handler that sets it.
     */
    private String textToShare, sourceText;
    /**
     * Shown while a translation runs, and dismissed by the TranslateTask listener or at once when
     * offline.
     */
    ProgressDialog translateDialog;
    private ListPickerDialog fromLangPicker, toLangPicker;
    /**
     * Indexes into both languages and AppConfig.languageCodes. They are set by the pickers and the
     * swap button and restored from preferences.
     */
    private int fromLangPos, toLangPos;
    private Vibrator vibrator;
    /**
     * Separate from translateDialog; it covers only the wait while an interstitial ad loads.
     */
    private ProgressDialog progressDialog;
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;
    private RotateAnimation flipAnimation;
    private ArrayList<String> languageList;
    private InterstitialAd interstitialAd;
    /**
     * Counts translate taps since the last ad and is reset to 0 on the third tap.
     */
    int translateClicks = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_text_translator);

        progressDialog = new ProgressDialog(this);

        inputText = findViewById(R.id.translat_text);
        // Keeps the parent from stealing touches, except for scroll events.
        inputText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    // A mouse or stylus button press asks for the soft keyboard; the break then
                    // falls through to return false.
                    case MotionEvent.ACTION_BUTTON_PRESS:
                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
                        break;
                }

                // Returning false leaves the event to the view's own handling, so typing and
                // selection still work.
                return false;
            }
        });

        translatedText = findViewById(R.id.translated_text);
        // Same touch handling as the input field, so the result box scrolls by itself instead of
        // scrolling its parent.
        translatedText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    case MotionEvent.ACTION_BUTTON_PRESS:
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(translatedText, InputMethodManager.SHOW_IMPLICIT);
                        break;
                }
                return false;
            }
        });
        toLangLayout = findViewById(R.id.to_lang);
        toLangText = findViewById(R.id.to_lang_text);
        toLangSelected = findViewById(R.id.setinputselectetdtext);

        fromLangLayout = findViewById(R.id.from_lang);
        fromLangText = findViewById(R.id.from_lang_text);
        fromLangSelected = findViewById(R.id.setoutselectetdtext);

        switchButton = findViewById(R.id.switchlang);
        translateButton = findViewById(R.id.image_translate);
        resetButton = findViewById(R.id.ivreset);
        copyButton = findViewById(R.id.iv_copy);
        speakButton = findViewById(R.id.iv_speak);
        whatsappButton = findViewById(R.id.iv_whatsapp);
        shareButton = findViewById(R.id.iv_share);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        prefs = getSharedPreferences("translate", MODE_PRIVATE);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/OpenSans-Semibold.ttf");
        TextView whatsappText = findViewById(R.id.tt1);
        whatsappText.setTypeface(typeface);

        // Must be loaded before the pickers are built and before the saved positions index into
        // it.
        languages = getResources().getStringArray(R.array.language_in);
        languageList = new ArrayList<>(Arrays.asList(languages));
        // Both pickers show the same language list.
        toLangPicker = new ListPickerDialog(this, languageList, "Select Language");
        fromLangPicker = new ListPickerDialog(this, languageList, "Select Language");
        toLangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLangPicker.open();
            }
        });
        toLangSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLangPicker.open();
            }
        });
        fromLangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromLangPicker.open();
            }
        });
        fromLangSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromLangPicker.open();
            }
        });

        // Defaults to 8 and 0 when nothing is saved. A stored position must be below
        // languages.length, or the lookups below throw.
        toLangPos = prefs.getInt("to_lang_pos", 8);
        fromLangPos = prefs.getInt("from_lang_pos", 0);

        fromLangText.setText(languages[fromLangPos]);
        fromLangSelected.setText(languages[fromLangPos]);
        toLangText.setText(languages[toLangPos]);
        toLangSelected.setText(languages[toLangPos]);

        translateDialog = new ProgressDialog(this);
        translateDialog.setMessage("Translating..");

        // Any exception while setting up the ad is ignored, so the screen works without the ad.
        try {
            loadNativeAd();
        } catch (Exception e) {
        }
        // Checked once at creation; a WhatsApp install made while this screen is open is not seen
        // until it is recreated.
        final boolean appInstalled = isAppInstalled(this, "com.whatsapp");
        // Rotates 180 degrees around the button's centre over 100 ms. It is not kept after it
        // ends, so the icon snaps back to its start angle.
        flipAnimation = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        flipAnimation.setDuration(100);
        flipAnimation.setInterpolator(new LinearInterpolator());
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchButton.startAnimation(flipAnimation);
                // Swaps through a temporary. For example, from=0 and to=8 become from=8 and to=0.
                // The swap is saved only when translateInput next runs.
                int oldToLangPos = toLangPos;
                toLangPos = fromLangPos;
                fromLangPos = oldToLangPos;
                fromLangText.setText(languages[fromLangPos]);
                fromLangSelected.setText(languages[fromLangPos]);
                toLangText.setText(languages[toLangPos]);
                toLangSelected.setText(languages[toLangPos]);
            }
        });
        // Every third translation is preceded by an interstitial ad.
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps 1 and 2 translate at once. Tap 3 resets the count to 0 and goes through the
                // ad, whose callbacks then translate.
                translateClicks++;
                if (translateClicks == 3) {
                    translateClicks = 0;
                    showAdThenTranslate();
                } else {
                    translateInput();
                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translatedText.setText("");
                // Clearing the text makes the placeholder hint visible again.
                translatedText.setHint(R.string.transtext);
                inputText.setText("");
                inputText.setCursorVisible(true);
                hideKeyboard();
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputText.setCursorVisible(false);
                // Hides the keyboard from whichever view has focus; the focus itself stays where
                // it is.
                hideKeyboard();
                copyToClipboard(translatedText.getText().toString());
            }
        });
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textToSpeak = translatedText.getText().toString();
                // An empty result shows a toast instead of speaking.
                if (!textToSpeak.equals("")) {
                    // Speaks with the language code at fromLangPos.
                    SpeakTask textToSpeech = new SpeakTask(TextTranslator.this, textToSpeak, AppConfig.languageCodes[fromLangPos]);
                    textToSpeech.execute();
                } else {
                    Toast.makeText(TextTranslator.this, "No Text Found to Translate", Toast.LENGTH_SHORT).show();
                }
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String whatsAppTextToShare = translatedText.getText().toString();
                // Uses the install check made once at creation.
                if (appInstalled) {
                    shareToApp(TextTranslator.this, "com.whatsapp",
                            whatsAppTextToShare);
                } else {
                    Toast.makeText(TextTranslator.this,
                            "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputText.setCursorVisible(false);
                textToShare = translatedText.getText().toString();
                if (TextUtils.isEmpty(textToShare)) {
                    UiUtils.showToast(TextTranslator.this, "Nothing to Share");
                } else {
                    UiUtils.shareText(TextTranslator.this, textToShare);
                }
            }
        });
        // When AppConfig.translatorType is 3 and recognizedText is not empty, the screen opens
        // pre-filled and translates at once.
        if (AppConfig.translatorType == 3 && !AppConfig.recognizedText.toString().equals("")) {
            inputText.setText(AppConfig.recognizedText);
            translateInput();
        }
    }

    /**
     * Replaces the to-picker's listener. A pick updates toLangPos and both labels but is saved
     * only by translateInput.
     */
    private void setToLangListener() {
        toLangPicker.setOnItemPickedListener(new OnItemPickedListener() {
            @Override
            public void onItemPicked(String item, int position) {
                toLangPos = position;
                toLangText.setText(languages[position]);
                toLangSelected.setText(languages[position]);
            }
        });

    }

    /**
     * Same as setToLangListener, but updates fromLangPos and the from labels.
     */
    private void setFromLangListener() {
        fromLangPicker.setOnItemPickedListener(new OnItemPickedListener() {
            @Override
            public void onItemPicked(String item, int position) {
                fromLangPos = position;
                fromLangText.setText(languages[position]);
                fromLangSelected.setText(languages[position]);
            }
        });

    }


    /**
     * Empty input only shows a toast and shows no dialog. Otherwise it shows the dialog, starts
     * the translation, and saves both positions at once.
     */
    protected void translateInput() {
        sourceText = inputText.getText().toString();
        if (TextUtils.isEmpty(sourceText)) {
            UiUtils.showToast(this, "No words to translate");
        } else {
            translateDialog.show();
            // Passes the code at toLangPos as the second argument and the code at fromLangPos as
            // the third.
            translate(sourceText,
                    AppConfig.languageCodes[toLangPos],
                    AppConfig.languageCodes[fromLangPos]);
            // Saved before any result arrives, so the positions persist even if the translation
            // later fails.
            prefsEditor = prefs.edit();
            prefsEditor.putInt("to_lang_pos", toLangPos);
            prefsEditor.putInt("from_lang_pos", fromLangPos);
            prefsEditor.commit();
        }
    }

    /**
     * When online, starts a TranslateTask whose listener dismisses the dialog, vibrates for 100
     * ms, and then shows the result. When offline, it dismisses the dialog at once and sets the
     * internet-error hint.
     */
    public void translate(String textToTranslate, String sourceLang,
                          String targetlang) {
        if (AppConfig.isNetworkAvailable(this)) {
            TranslateTask translateText = new TranslateTask(this,
                    textToTranslate, sourceLang, targetlang);
            translateText.listener = new TranslateTask.Listener() {
                @Override
                public void onTranslated(String result) {
                    translateDialog.dismiss();
                    vibrator.vibrate(100);
                    if (result != null) {
                        translatedText.setText(result);
                    } else {
                        // A hint shows only while the text is empty, so any earlier translation
                        // stays visible over this message.
                        translatedText.setHint(R.string.somethinwrong);
                    }
                }
            };
            translateText.execute();

        } else {
            translateDialog.dismiss();
            translatedText.setHint(R.string.interneterr);
        }
    }

    /**
     * Hides the keyboard from the focused view; with no focused view nothing happens, and any
     * exception is ignored.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusedView = getCurrentFocus();
            if (focusedView != null)
                inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(),
                        0);
        } catch (Exception e) {
        }

    }

    /**
     * setPackage limits the send intent to that one app. If no activity there handles it,
     * startActivity throws, so callers check the install first.
     */
    public void shareToApp(Context context, final String appPackage,
                           final String textToBeShared) {
        Intent intent = new Intent(
                Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(appPackage);
        intent.putExtra(Intent.EXTRA_TEXT, textToBeShared);
        context.startActivity(intent);
    }

    public void copyToClipboard(String textToCopy) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // A null clipboard service and an empty string each get their own toast, and nothing is
        // copied.
        if (clipboard == null) {
            UiUtils.showToast(this, "Error while voicetranslate copy");
        } else if (textToCopy.equals("")) {
            UiUtils.showToast(this, "No voicetranslate to copy");
        } else {
            ClipData clip = ClipData.newPlainText("label", textToCopy);
            clipboard.setPrimaryClip(clip);
            UiUtils.log("Text Copied");
            UiUtils.showToast(this, "Text Copied");
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package, which maps to false;
     * any other exception is not caught.
     */
    public static boolean isAppInstalled(Context context,
                                         String pkgName) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getApplicationInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Requests one app-install native ad. On success it inflates ad_app_install, fills it, and
     * puts it in the placeholder; load failures are ignored.
     */
    public void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.nativeAdUnitId);

        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install, null);
                populateAdView(appInstallAd, adView);
                // Clears the placeholder first, so a later ad replaces the earlier one instead of
                // stacking below it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each asset view with the ad view, fills the text and icon, and sets the first
     * image if there is one. setNativeAd comes last, after the views it tracks are registered.
     */
    private void populateAdView(NativeAppInstallAd nativeAppInstallAd,
                                NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView
                .findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        ((TextView) adView.getHeadlineView())
                .setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView())
                .setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd
                .getIcon().getDrawable());

        // Only the first image is used; an empty list leaves the image view as it was inflated.
        List<NativeAd.Image> images = nativeAppInstallAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images
                    .get(0).getDrawable());
        }
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Creates a fresh interstitial on each call and shows the progress dialog while it loads. The
     * translation runs when the ad is closed, or at once if it fails to load.
     */
    public void showAdThenTranslate() {
        progressDialog.show();
        progressDialog.setMessage("Please Wait....");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The progress dialog is dismissed in both branches, whether or not the ad is
                // shown.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                progressDialog.dismiss();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                progressDialog.dismiss();
                translateInput();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                translateInput();
            }
        });
    }

    /**
     * Same ad flow as showAdThenTranslate, but it finishes the activity instead of translating.
     */
    public void showAdThenFinish() {
        progressDialog.show();
        progressDialog.setMessage("Please Wait....");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                progressDialog.dismiss();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                progressDialog.dismiss();
                finish();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        // Attached on every resume, before super, so the pickers react only after the first
        // onResume.
        setToLangListener();
        setFromLangListener();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // While online, back goes through showAdThenFinish; offline it closes right away.
        if (AppConfig.isNetworkAvailable(this)) {
            showAdThenFinish();
        } else {
            super.onBackPressed();
        }
    }
}
