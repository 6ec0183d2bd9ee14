/*
 * Builds an APY translate GET request from the text and the language pair, then reads the whole
 * JSON answer off the main thread. It passes the translated text, or null, to the listener in
 * onPostExecute. Each instance can run only once, as AsyncTask allows, and listener must be
 * assigned before the task finishes.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Translates a text with the translation server at AppConfig.translateBaseUrl (Apertium's APY
 * API) and hands the listener the result on the main thread, or null on any failure.
 */
public class TranslateTask extends AsyncTask<Void, Void, String> {

    public interface Listener {
        void onTranslated(String result);
    }

    public Listener listener;
    private String text, sourceLang, targetLang;

    public TranslateTask(Context context, String text, String sourceLang, String targetLang) {
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            // For example, en, es and Good morning give translate?langpair=en%7Ces&q=Good+morning,
            // because URLEncoder turns the bar into %7C and spaces into plus signs.
            URL url = new URL(AppConfig.translateBaseUrl + "translate?langpair="
                    + URLEncoder.encode(sourceLang + "|" + targetLang, "UTF-8")
                    + "&q=" + URLEncoder.encode(text, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // A pair that the server lacks answers 400.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                // The start-of-input delimiter makes the whole stream one token. An empty body
                // makes next throw, which ends in the catch and returns null.
                String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                // Expects an answer shaped like the one the tests serve: responseData holding
                // translatedText.
                return new JSONObject(body).getJSONObject("responseData").getString("translatedText");
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (listener != null) {
            listener.onTranslated(result);
        }
    }
}
