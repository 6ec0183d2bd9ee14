/*
 * Holds mutable static settings shared by every screen: the server base URLs, ad and policy
 * values, the language code table, and the translator hand-off state that one screen writes and
 * the next reads. Nothing resets these values except a caller or the process ending.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * The app's settings, and the values that the main screen hands on to the translator screen.
 */
public class AppConfig {

    /**
     * Base URL of the apps feed that ApiInterface posts to.
     */
    public static String appsBaseUrl = "http://127.0.0.1:8088/";
    /**
     * Base URL of the translation server, an Apertium APY server.
     */
    public static String translateBaseUrl = "http://127.0.0.1:2737/";
    public static String privacyPolicyUrl = "https://sites.google.com/view/example-developer/privacy-policy";
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Codes of R.array.language_in, in the same order.
     */
    public static String[] languageCodes = {"en", "ca", "gl", "eu", "eo", "fr", "pt", "it", "es"};

    /**
     * 1 voice, 2 text, 3 camera or photo: with 3, the translator screen translates recognizedText
     * as soon as it opens.
     */
    public static int translatorType = 0;
    /**
     * Read after a camera capture; the tests expect the picture to be cropped from this Uri.
     */
    public static Uri imageUri;
    public static CharSequence recognizedText = "";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and so false, and a network that exists but is still
        // connecting also gives false.
        return info != null && info.isConnected();
    }
}
