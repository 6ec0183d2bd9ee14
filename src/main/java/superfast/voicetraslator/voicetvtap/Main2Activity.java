/*
 * Runs the home screen: it routes taps to voice, text, camera and gallery translation, fills a
 * grid of listed apps from an API or from a preference cache, and shows ads. Translator taps first
 * set AppConfig.translatorType. When the device is online, they go through google_load, which
 * starts the target screen or intent after an interstitial closes or fails to load. Camera and
 * gallery images come back through onActivityResult and are cropped with UCrop. The vision
 * TextRecognizer then reads them into AppConfig.recognizedText, which TextTranslator receives. The
 * app grid comes from fetchCategories, and NetworkReceiver with scheduleRetry fetches again when
 * connectivity returns while the grid is still empty.
 */
package superfast.voicetraslator.voicetvtap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import superfast.voicetraslator.voicetvtap.splash.ApiInterface;
import superfast.voicetraslator.voicetvtap.texttranslator.TextTranslator;
import superfast.voicetraslator.voicetvtap.voicetranslator.VoiceTranslator;

import unnamed.AppConfig;
import unnamed.ApiClient;
import unnamed.AppItem;
import unnamed.AppListAdapter;
import unnamed.CategoryResponse;
import unnamed.BaseActivity;

/**
 * AppConfig statics (translatorType, imageUri, recognizedText) carry state between this screen and
 * the translator screens, so the order in which they are set here matters to what those screens
 * see.
 */
public class Main2Activity extends BaseActivity {
    private LinearLayout textTranslatorButton, photoTranslatorButton, rateButton, cameraTranslatorButton;
    private ImageView voiceTranslatorButton, shareButton, moreButton;
    private TextView dataText;
    private GridView gridView;
    private LinearLayout headerLayout;
    private Typeface typeface;
    private InterstitialAd interstitialAd;
    private Intent pickIntent, cameraIntent;
    private ProgressDialog progressDialog;
    /**
     * Request code sent with the combined storage and camera permission request in
     * requestPermissions.
     */
    private int permissionRequestCode = 10;
    /**
     * Star value from the rate dialog; it is reset to 0 on every opening, so an untouched bar
     * counts as below 4 and leads to the feedback dialog.
     */
    private float ratingValue = 0;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private AppItem currentItem;
    /**
     * Holds at most the first eight fetched apps, shown in the grid and saved under prefsKey;
     * while it is empty, initData and scheduleRetry will fetch.
     */
    List<AppItem> topItems = new ArrayList<>();
    private AppListAdapter adapter;
    /**
     * Set true at the start of initData and on the receiver's first broadcast, and false once a
     * retry has been scheduled.
     */
    boolean networkRestored = false;
    BroadcastReceiver networkReceiver;
    /**
     * Static, so the full fetched list outlives this activity instance; it is cleared and refilled
     * on each successful fetch and saved under allItemsKey.
     */
    public static List<AppItem> allItems = new ArrayList<>();
    /**
     * Checked by scheduleRetry before fetching; set false in initData's offline branch and after
     * each retry is scheduled.
     */
    boolean loadingInProgress = false;
    /**
     * Default-preferences key for the top-eight list as JSON, read back by initData and
     * showCachedItems when offline.
     */
    public String prefsKey = "applistmainapp";
    public static String allItemsKey = "applistmainapp1";
    public static String exitItemsKey = "applistmainappexit1";
    private String logTag = "Main2Activity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws when the
        // content is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main2);

        // One spinner dialog is shared by google_load and showExitAd while an interstitial loads.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        dataText = findViewById(R.id.sp_data_text);
        gridView = findViewById(R.id.grid_sp_data);

        textTranslatorButton = findViewById(R.id.text_translator);
        voiceTranslatorButton = findViewById(R.id.voice_translator);
        cameraTranslatorButton = findViewById(R.id.camera_translator);
        photoTranslatorButton = findViewById(R.id.photo_translator);
        moreButton = findViewById(R.id.iv_more);
        rateButton = findViewById(R.id.iv_rate);
        shareButton = findViewById(R.id.iv_share);
        headerLayout = findViewById(R.id.hdr_text);

        TextView t1 = findViewById(R.id.tt1);
        TextView t2 = findViewById(R.id.tt2);

        typeface = Typeface.createFromAsset(getAssets(), "font/OpenSans-Semibold.ttf");
        t1.setTypeface(typeface);
        t2.setTypeface(typeface);
        dataText.setTypeface(typeface);

        textTranslatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Online, the text screen opens only after the interstitial closes or fails;
                // offline it opens at once, with no ad.
                AppConfig.translatorType = 2;
                if (AppConfig.isNetworkAvailable(Main2Activity.this)) {
                    google_load(textTranslatorButton);
                } else {
                    startActivity(new Intent(Main2Activity.this, TextTranslator.class));
                }
            }
        });

        voiceTranslatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.translatorType = 1;
                if (AppConfig.isNetworkAvailable(Main2Activity.this)) {
                    google_load(voiceTranslatorButton);
                } else {
                    startActivity(new Intent(Main2Activity.this, VoiceTranslator.class));
                }
            }
        });

        cameraTranslatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.translatorType = 3;
                // Without all three permissions from hasStoragePermissions, this tap only asks for
                // them and launches nothing.
                if (hasStoragePermissions()) {

                    // A MediaStore entry named by the current time in milliseconds is created
                    // first, so the camera app writes the photo into AppConfig.imageUri; the
                    // intent is only built here and is started later by google_load's ad
                    // callbacks.
                    final String fileName = System.currentTimeMillis() + ".jpg";
                    final ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, fileName);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    AppConfig.imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    cameraIntent = new Intent();
                    cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppConfig.imageUri);
                    if (AppConfig.isNetworkAvailable(Main2Activity.this)) {
                        google_load(cameraTranslatorButton);
                    } else {
                        // Offline, the capture never starts, so the empty MediaStore entry made
                        // above is deleted at once.
                        if (AppConfig.imageUri != null) {
                            getContentResolver().delete(AppConfig.imageUri, null, null);
                        }
                        Toast.makeText(Main2Activity.this, "No Internet connection,Pleaes connect to Internet to translate it.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    requestPermissions();
                }
            }
        });

        photoTranslatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppConfig.translatorType = 3;
                if (hasStoragePermissions()) {
                    // The pick intent is only prepared here; google_load's callbacks start it with
                    // request code 0, which onActivityResult treats as a gallery result.
                    pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    if (AppConfig.isNetworkAvailable(Main2Activity.this)) {
                        google_load(photoTranslatorButton);
                    } else {
                        Toast.makeText(Main2Activity.this, "No Internet connection,Pleaes connect to Internet to translate it.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    requestPermissions();
                }

            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the developer page; if no app can handle the view intent, a toast
                    // appears instead.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Main2Activity.this, R.string.somethinwrong, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp(Main2Activity.this);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Main2Activity.this);
                dialog.setContentView(R.layout.dialog_rate);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);

                TextView ok = dialog.findViewById(R.id.rate_now);
                RatingBar bar = dialog.findViewById(R.id.rate_bar);
                TextView no = dialog.findViewById(R.id.rate_later);
                ImageView close = dialog.findViewById(R.id.dialog_close);
                // Reset on each opening, so a rating from an earlier opening does not carry over.
                ratingValue = 0;

                bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                        ratingValue = v;
                    }
                });

                ok.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View view) {
                        // Four or five stars open the store page for this package; any lower
                        // value, including an untouched bar at 0, closes this dialog and opens the
                        // feedback dialog.
                        if (ratingValue >= 4) {
                            try {
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                    startActivity(goToMarket);
                                    dialog.dismiss();
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(Main2Activity.this, "Unable to find market app", Toast.LENGTH_SHORT).show();
                                }
                                // The rating is stored even if no market app handled the intent.
                                prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                                prefsEditor = prefs.edit();
                                prefsEditor.putFloat("totalrate", ratingValue);
                                prefsEditor.commit();
                            } catch (Exception e) {
                            }
                            // Dismissed again here because the dismiss inside the try is skipped
                            // when no app handled the store intent.
                            dialog.dismiss();
                        } else {
                            // This still closes the rate dialog; the declaration on the next line
                            // shadows it, so every later use of dialog in this branch means the
                            // feedback dialog.
                            dialog.dismiss();
                            final Dialog dialog = new Dialog(Main2Activity.this);
                            dialog.setContentView(R.layout.dialog_feedback);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCanceledOnTouchOutside(false);

                            // The four feedback choices; the row layouts below check them, and
                            // both buttons only dismiss, so the chosen option is not stored.
                            RadioButton opt1 = dialog.findViewById(R.id.rbtn1);
                            RadioButton opt2 = dialog.findViewById(R.id.rbtn2);
                            RadioButton opt3 = dialog.findViewById(R.id.rbtn3);
                            RadioButton opt4 = dialog.findViewById(R.id.rbtn4);

                            TextView ok = dialog.findViewById(R.id.rate_now);
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            TextView no = dialog.findViewById(R.id.rate_later);
                            no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            LinearLayout layout1 = dialog.findViewById(R.id.ab1);
                            LinearLayout layout2 = dialog.findViewById(R.id.ab2);
                            LinearLayout layout3 = dialog.findViewById(R.id.ab3);
                            LinearLayout layout4 = dialog.findViewById(R.id.ab4);

                            // Tapping anywhere on a row checks that row's radio button, not only
                            // on the button itself.
                            layout1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    opt1.setChecked(true);
                                }
                            });

                            layout2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    opt2.setChecked(true);
                                }
                            });

                            layout3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    opt3.setChecked(true);
                                }
                            });

                            layout4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    opt4.setChecked(true);
                                }
                            });
                            dialog.show();

                        }

                        // Runs after either branch, so any tap on the rate button marks rating as
                        // done, whatever the star value.
                        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                        prefsEditor = prefs.edit();
                        prefsEditor.putBoolean("ifisrate", true);
                        prefsEditor.commit();
                    }
                });

                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        // Fills the app grid and loads the native ad; offline, the ad header is hidden because no
        // ad can load, and exceptions are swallowed so the screen still appears.
        try {
            initData();
            if (AppConfig.isNetworkAvailable(this)) {
                loadNativeAd();
            } else {
                headerLayout.setVisibility(View.INVISIBLE);
            }

        } catch (Exception ex) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Successful results and crop errors are handled. A cancelled capture removes its empty
        // image entry; a cancelled pick or crop does nothing here.
        if (resultCode == RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
            // A crop error goes to showCropError; otherwise request code 0 (gallery) or 1 (camera)
            // starts a crop, and a successful UCrop.REQUEST_CROP result goes to handleCropResult.
            // Example: camera OK with code 1 leads to startCrop, and its crop result then leads to
            // handleCropResult.
            if (resultCode == UCrop.RESULT_ERROR || requestCode != UCrop.REQUEST_CROP) {
                if (resultCode == UCrop.RESULT_ERROR) {
                    showCropError(data);
                } else {
                    switch (requestCode) {
                        case 0:
                            try {
                                // A gallery result carries the picked image's uri in data; a null
                                // data throws and is caught with a toast, and AppConfig.imageUri
                                // keeps its earlier value for the check below.
                                AppConfig.imageUri = data.getData();
                            } catch (Exception e) {
                                Toast.makeText(this, "please select image first", Toast.LENGTH_SHORT).show();
                            }

                            if (AppConfig.imageUri != null) {
                                startCrop(AppConfig.imageUri);
                            } else {
                                Toast.makeText(Main2Activity.this, "can't retrieve selected image", Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case 1:
                            // The camera wrote to the uri set in the click handler, so the result
                            // data is not read here.
                            if (AppConfig.imageUri != null) {
                                startCrop(AppConfig.imageUri);
                            } else {
                                Toast.makeText(Main2Activity.this, "No Text Found", Toast.LENGTH_SHORT).show();
                            }

                            break;
                    }
                }
            } else {
                handleCropResult(data);
            }
        } else if (requestCode == 1 && AppConfig.imageUri != null) {
            // A cancelled or failed capture removes the empty MediaStore entry created before the
            // camera started.
            getContentResolver().delete(AppConfig.imageUri, null, null);
        }
    }

    private void startCrop(Uri uri) {
        // Every crop writes the same cache file, so each new crop replaces the last one.
        String destinationFileName = "SampleCropImage.png";
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName))).start(Main2Activity.this);
    }

    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        // Reset first, so a failed bitmap load or an unusable recognizer leaves empty text and
        // ends in the No Text Found toast.
        AppConfig.recognizedText = "";
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
            recognizeText(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only non-empty recognized text goes on to TextTranslator, which receives it through
        // AppConfig.
        if (resultUri != null && AppConfig.recognizedText != null && !AppConfig.recognizedText.toString().equals("")) {
            startActivity(new Intent(Main2Activity.this, TextTranslator.class));
        } else {
            Toast.makeText(this, "No Text Found", Toast.LENGTH_SHORT).show();
        }

    }

    private void showCropError(Intent result) {
        // UCrop.getError returns the throwable packed into the error result, or null when there is
        // none.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
        }
    }

    private void recognizeText(Bitmap bitmap) {
        // The finally below releases the recognizer on every path, the early return included.
        TextRecognizer textRecognizer = new TextRecognizer.Builder(this).build();
        try {
            // When the recognizer's on-device parts are not ready, only a message is shown, and
            // recognizedText keeps the empty value set by handleCropResult.
            if (!textRecognizer.isOperational()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Text recognizer could not be set up on your device").show();
                return;
            }

            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);
            // detect returns blocks keyed by id, so the values are copied into a list to be sorted
            // by position.
            List<TextBlock> sortedBlocks = new ArrayList<>();
            for (int i = 0; i < textBlocks.size(); i++) {
                sortedBlocks.add(textBlocks.valueAt(i));
            }
            // Reading order: top to bottom, then left to right
            Collections.sort(sortedBlocks, new Comparator<TextBlock>() {
                @Override
                public int compare(TextBlock o1, TextBlock o2) {
                    // Orders by top edge, and by left edge only on equal tops. Example: blocks at
                    // (top, left) (40,0), (10,90) and (10,20) sort to (10,20), (10,90), (40,0).
                    int diffOfTops = o1.getBoundingBox().top - o2.getBoundingBox().top;
                    int diffOfLefts = o1.getBoundingBox().left - o2.getBoundingBox().left;
                    if (diffOfTops != 0) {
                        return diffOfTops;
                    }
                    return diffOfLefts;
                }
            });
            StringBuilder stringBuilder = new StringBuilder();
            for (TextBlock textBlock : sortedBlocks) {
                // Each block's text is followed by a newline. Example: blocks "Hello" and "World"
                // give "Hello\nWorld\n".
                if (textBlock != null && textBlock.getValue() != null) {
                    stringBuilder.append(textBlock.getValue());
                    stringBuilder.append("\n");
                }
            }
            // The builder itself is stored; handleCropResult calls toString on it to test for
            // empty text.
            AppConfig.recognizedText = stringBuilder;
        } finally {
            textRecognizer.release();
        }
    }

    /**
     * True only when read storage, write storage and camera are all granted, so the gallery button
     * also needs camera permission.
     */
    public boolean hasStoragePermissions() {

        Context context = this.getApplicationContext();

        int permission1 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permission2 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission3 = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        return permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED && permission3 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        // All three permissions are asked for in one request, with permissionRequestCode.
        ActivityCompat.requestPermissions(Main2Activity.this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, permissionRequestCode);
    }

    public void shareApp(Context context) {
        // Shares this package's store link as plain text through the system chooser.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        share.setType("text/plain");
        startActivity(Intent.createChooser(share, "Share image using"));
    }

    private void initData() {
        networkRestored = true;
        // An empty grid is fetched online, or filled offline from the list cached under prefsKey
        // when one exists; a grid that already has items is just shown again.
        if (topItems.size() == 0) {
            if (AppConfig.isNetworkAvailable(this)) {
                fetchCategories();
            } else {
                loadingInProgress = false;
                if (loadItems(this, prefsKey) != null) {
                    try {
                        showCachedItems(this);
                    } catch (Exception e) {
                    }
                }

            }
        } else {
            showItems();
        }

        try {
            // Listens for Wi-Fi state and connectivity changes so the grid can be fetched once the
            // network returns; onDestroy unregisters it.
            networkReceiver = new NetworkReceiver();
            IntentFilter i = new IntentFilter();
            i.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            i.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkReceiver, i);
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, as happens if registration failed in initData; the catch covers that.
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Writes the list, serialized by Gson, under the given key in the default preferences. commit
     * writes synchronously before returning.
     */
    void saveItems(Context context, List<AppItem> items, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString(key, new Gson().toJson(items));
        spe.commit();
    }


    /**
     * Returns null when nothing was saved under the key, since Gson's fromJson returns null for
     * null input; callers check for that.
     */
    public static List<AppItem> loadItems(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sp.getString(key, null);
        Type type = new TypeToken<List<AppItem>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * On each broadcast it checks that Wi-Fi or mobile is available and that
     * AppConfig.isNetworkAvailable agrees, and then schedules a retry. Repeated broadcasts can
     * schedule several retries, but each retry fetches only while topItems is empty.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        boolean firstCall = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Network Available ", "Flag No 11");
            if (firstCall) {
                firstCall = false;
                networkRestored = true;
                Log.d("Network Available ", "Flag No 22");
            }
            ConnectivityManager conn =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // getNetworkInfo returns null for a network type the device lacks, so both results are
            // null-checked.
            NetworkInfo networkInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((networkInfo != null && networkInfo.isAvailable()) || (mobileInfo != null && mobileInfo.isAvailable())) {
                Log.d("Network Available ", "Flag No 1");
                if (AppConfig.isNetworkAvailable(Main2Activity.this)) {
                    Log.d("Network Available ", "Flag No 2");
                    scheduleRetry(context);
                    networkRestored = false;
                    loadingInProgress = false;
                }
            }
        }
    }


    /**
     * Runs the check 4000 ms later on the thread that created the Handler. It fetches only if no
     * load is marked in progress, the device is still online and the grid is still empty, so a
     * retry after a successful fetch does nothing.
     */
    public void scheduleRetry(Context context) {
        System.out.println("DD-okok");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!loadingInProgress && AppConfig.isNetworkAvailable(Main2Activity.this)) {
                    try {
                        if (topItems.size() == 0)
                            fetchCategories();
                    } catch (Exception e) {
                    }
                }
            }
        }, 4000);
    }

    private void fetchCategories() {
        // Retrofit delivers enqueue callbacks on the Android main thread, which lets onResponse
        // update the grid directly.
        ApiClient.getClient().create(ApiInterface.class).getCategory().enqueue(new retrofit2.Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                // Both lists are cleared first, so repeated fetches replace the items instead of
                // appending duplicates.
                if (!topItems.isEmpty()) {
                    topItems.clear();
                }

                if (!allItems.isEmpty()) {
                    allItems.clear();
                }

                if (response != null && response.body() != null) {
                    Log.e("sizee", "" + response.body().getData().size());
                    // Example with 10 returned apps: indexes 0 to 7 go into both lists and 8 and 9
                    // only into allItems, leaving 8 and 10 items. Every pass rewrites the saved
                    // JSON, so each stored list ends equal to its list in memory.
                    for (int k = 0; k < response.body().getData().size(); k++) {
                        currentItem = new AppItem();
                        currentItem.setAppName(response.body().getData().get(k).getAppName());
                        currentItem.setAppIcon(response.body().getData().get(k).getAppIcon());
                        currentItem.setAppId(response.body().getData().get(k).getAppId());
                        currentItem.setAppLink(response.body().getData().get(k).getAppLink());

                        // Only the first eight items go into the main grid
                        if (k <= 7) {
                            topItems.add(currentItem);
                            saveItems(getBaseContext(), topItems, prefsKey);
                        }


                        Log.e(logTag, "" + topItems.size());
                        allItems.add(currentItem);
                        saveItems(getBaseContext(), allItems, allItemsKey);

                    }
                    // The grid is rebuilt once, after all items are copied.
                    showItems();
                } else {
                    Log.e("getData_onesponse", " response null");
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // A failure only shows a toast; a later network broadcast can schedule another
                // fetch through scheduleRetry.
                Toast.makeText(Main2Activity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }


    void showItems() {
        // A new adapter over the live topItems list; the height is computed for four columns.
        adapter = new AppListAdapter(getBaseContext(), topItems);
        gridView.setAdapter(adapter);
        setGridHeight(gridView, 4);
    }

    void showCachedItems(Context context) {
        // Reads the cached list from preferences again, rather than using topItems, which stays
        // empty offline.
        adapter = new AppListAdapter(context, loadItems(this, prefsKey));
        gridView.setAdapter(adapter);
        setGridHeight(gridView, 4);
    }


    // Sizes the grid to show all rows, based on the height of the first item
    public void setGridHeight(GridView gridView, int numColumns) {
        ListAdapter gridViewAdapter = gridView.getAdapter();
        if (gridViewAdapter == null) {
            return;
        }

        int calculatedHeight;
        int itemsCount = gridViewAdapter.getCount();
        View listItem = gridViewAdapter.getView(0, null, gridView);
        listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Adds 5 px per row as spacing. Row count is items divided by columns, rounded up: with 4
        // columns, 8 items give 2.0, so 2 rows, and 10 items give 2.5, so (int) 3.5 = 3 rows. Up
        // to 4 items stay one row. A 100 px item gives 105 × 3 = 315 for 10 items.
        calculatedHeight = listItem.getMeasuredHeight() + 5;
        if (itemsCount > numColumns) {
            float x = (float) itemsCount / numColumns;
            if (itemsCount % numColumns == 0) {
                calculatedHeight *= (int) x;
            } else {
                calculatedHeight *= (int) (x + 1);
            }
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = calculatedHeight;
        gridView.setLayoutParams(params);
        System.out.println("DD Height-" + calculatedHeight);
    }

    /**
     * The view passed in, compared by identity, picks the destination; for the camera and photo
     * buttons, the click handler must build cameraIntent or pickIntent before calling. Each call
     * replaces interstitialAd with a new ad and listener.
     */
    public void google_load(final View view) {
        progressDialog.show();
        progressDialog.setMessage("Please Wait....");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad and drops the spinner; the destination starts from onAdClosed when
                // the ad is dismissed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // On a failed load, the same destination as in onAdClosed starts at once, so the
                // tap still leads somewhere without an ad.
                if (view == textTranslatorButton) {
                    startActivity(new Intent(Main2Activity.this, TextTranslator.class));
                } else if (view == voiceTranslatorButton) {
                    startActivity(new Intent(Main2Activity.this, VoiceTranslator.class));
                } else if (view == cameraTranslatorButton) {
                    // Request codes 1 (camera) and 0 (pick) match the cases in onActivityResult.
                    startActivityForResult(cameraIntent, 1);
                } else if (view == photoTranslatorButton) {
                    startActivityForResult(pickIntent, 0);
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                if (view == textTranslatorButton) {
                    startActivity(new Intent(Main2Activity.this, TextTranslator.class));
                } else if (view == voiceTranslatorButton) {
                    startActivity(new Intent(Main2Activity.this, VoiceTranslator.class));
                } else if (view == cameraTranslatorButton) {
                    startActivityForResult(cameraIntent, 1);
                } else if (view == photoTranslatorButton) {
                    startActivityForResult(pickIntent, 0);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Online, the exit interstitial comes first; offline, ExitActivity opens directly.
        // super.onBackPressed is never called, so this activity is not finished here.
        if (AppConfig.isNetworkAvailable(this)) {
            showExitAd();
        } else {
            startActivity(new Intent(this, ExitActivity.class));
        }
    }

    private void loadNativeAd() {
        // A loaded ad is inflated into fl_adplaceholder; a failed load hides headerLayout, as
        // onCreate does when offline.
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.nativeAdUnitId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                populateNativeAd(unifiedNativeAd, adView);
                // Old children are removed first, so a new ad replaces the previous one instead of
                // stacking.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                headerLayout.setVisibility(View.INVISIBLE);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // hasVideoContent decides between the media view and the first static image, and the
        // unused view is hidden.
        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            List<NativeAd.Image> images = nativeAd.getImages();
            try {
                // Shows the first image; an empty or null image list throws, is caught, and leaves
                // the image view blank.
                mainImageView.setImageDrawable(images.get(0).getDrawable());
            } catch (Exception e) {
            }
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon is removed from layout with GONE, while a missing price or store uses
        // INVISIBLE and keeps its space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // setNativeAd comes after all asset views are assigned, so the SDK ties its click and
        // impression handling to them.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Follows google_load's pattern, but every outcome ends in ExitActivity: after the ad closes
     * or when it fails to load.
     */
    public void showExitAd() {

        progressDialog.show();
        progressDialog.setMessage("Please Wait....");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConfig.interstitialAdUnitId);
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // The spinner is dismissed on load even if isLoaded returned false and no ad was
                // shown.
                progressDialog.dismiss();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                progressDialog.dismiss();
                startActivity(new Intent(Main2Activity.this, ExitActivity.class));
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                startActivity(new Intent(Main2Activity.this, ExitActivity.class));
            }
        });
    }
}
