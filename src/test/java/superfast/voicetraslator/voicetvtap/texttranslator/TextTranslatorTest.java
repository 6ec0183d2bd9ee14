/*
 * Exercises TextTranslator against Apy, a local HTTP server the tests point the app at by swapping
 * AppConfig.translateBaseUrl. setUp starts a fresh Apy before any screen opens, and tearDown stops
 * it and restores TextTranslator.languages, so both shared static values are put back after each
 * test. Each test opens the screen, drives its views by id and uses await to let background
 * replies reach the main thread. Apy.pairs then shows which language pairs were actually
 * requested, so taps that must send nothing are checked too.
 */
package superfast.voicetraslator.voicetvtap.texttranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import superfast.voicetraslator.voicetvtap.R;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class TextTranslatorTest {

    /** A tiny APY server: only es|en is installed, unknown words come back marked with '*'. */
    public static class Apy {
        /**
         * Holds every request's langpair in arrival order. It is a copy-on-write list because the
         * server thread appends while the test thread reads.
         */
        public final List<String> pairs = new CopyOnWriteArrayList<>();
        /**
         * This is read before the constructor overwrites the URL, so stop can put it back. A
         * second Apy started before stop would capture the first one's URL.
         */
        private final String oldUrl = AppConfig.translateBaseUrl;
        private final HttpServer server;

        public Apy() throws Exception {
            // Port 0 lets the system choose a free port, and a backlog of 0 means the system
            // default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/translate", ex -> {
                Map<String, String> q = new ConcurrentHashMap<>();
                // Splits the raw query on '&' and each pair at its first '=', then URL-decodes the
                // value. For example, q=hola%20mundo&langpair=es%7Cen gives q "hola mundo" and
                // langpair "es|en".
                for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
                    String[] p = kv.split("=", 2);
                    q.put(p[0], URLDecoder.decode(p[1], "UTF-8"));
                }
                pairs.add(q.get("langpair"));
                byte[] body = new byte[0];
                int status = 400;
                // Only es|en is translated, by plain substring replacement: "hola mundo" becomes
                // "hello world" and other words pass through unchanged. Any other pair gets status
                // 400 with no body.
                if (q.get("langpair").equals("es|en")) {
                    String out = q.get("q").replace("hola", "hello").replace("mundo", "world");
                    // quote escapes the text into a JSON string, giving
                    // {"responseData":{"translatedText":"hello world"},"responseStatus":200}.
                    body = ("{\"responseData\":{\"translatedText\":" + JSONObject.quote(out)
                            + "},\"responseStatus\":200}").getBytes("UTF-8");
                    status = 200;
                }
                // A length of -1 tells HttpServer that no body follows, so for a 400 the zero-byte
                // write below adds nothing.
                ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                ex.getResponseBody().write(body);
                ex.close();
            });
            server.start();
            AppConfig.translateBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        public void stop() {
            server.stop(0);
            AppConfig.translateBaseUrl = oldUrl;
        }
    }

    /**
     * Polls for up to 10 s of wall-clock time. Each round sleeps 20 ms so background threads can
     * progress, then idles the main looper so anything they posted runs. The condition is checked
     * once more after the loop, and a condition that is still false fails with "timed out".
     * VoiceTranslatorTest reuses this method.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private Apy apy;
    /**
     * Captured when each test instance is created and put back in tearDown, so a replaced static
     * array cannot leak into the next test.
     */
    private final String[] oldLanguages = TextTranslator.languages;

    @Before
    public void setUp() throws Exception {
        apy = new Apy();
    }

    @After
    public void tearDown() {
        apy.stop();
        TextTranslator.languages = oldLanguages;
    }

    private static TextTranslator open() {
        return Robolectric.buildActivity(TextTranslator.class).setup().get();
    }

    private static TextView text(TextTranslator s, int id) {
        return s.findViewById(id);
    }

    private static void tap(TextTranslator s, int id) {
        s.findViewById(id).performClick();
    }

    @Test
    public void translatesTypedTextFromInputToOutputLanguage() throws Exception {
        TextTranslator screen = open();
        // The default input is Spanish; with the default output the request goes out as es|en, the
        // one pair Apy translates.
        assertEquals("Spanish", text(screen, R.id.setinputselectetdtext).getText().toString());
        text(screen, R.id.translat_text).setText("hola mundo");
        tap(screen, R.id.image_translate);
        TextView out = text(screen, R.id.translated_text);
        await(() -> out.getText().toString().equals("hello world"));
        assertEquals("[es|en]", apy.pairs.toString());
        // The progress dialog is closed once the reply has been shown.
        assertFalse(screen.translateDialog.isShowing());
    }

    @Test
    public void emptyOfflineAdTapFailedPairAndRememberedPair() throws Exception {
        TextTranslator screen = open();
        TextView in = text(screen, R.id.translat_text), out = text(screen, R.id.translated_text);
        tap(screen, R.id.image_translate);
        // Empty input is refused before any request is sent, which is why pairs ends with only two
        // entries.
        assertEquals("No words to translate", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the tap sets the interneterr hint and sends nothing. The saved
        // network info is put back afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        in.setText("hola mundo");
        tap(screen, R.id.image_translate);
        assertEquals(screen.getString(R.string.interneterr), out.getHint().toString());
        shadowOf(cm).setActiveNetworkInfo(online);

        // Third tap: the interstitial comes first, translation only once its failure is delivered.
        tap(screen, R.id.image_translate);
        // The interstitial's no-fill failure is only posted to the main looper; await's idling
        // delivers it and lets the translation start.
        assertFalse(screen.translateDialog.isShowing());
        await(() -> out.getText().toString().equals("hello world"));

        // en|es is not installed: 400 keeps the old text and sets the error hint.
        tap(screen, R.id.switchlang);
        tap(screen, R.id.image_translate);
        await(() -> out.getHint().toString().equals(screen.getString(R.string.somethinwrong)));
        assertEquals("hello world", out.getText().toString());
        assertEquals("[es|en, en|es]", apy.pairs.toString());

        // A new instance opens with the swapped languages, so the choice outlives the activity.
        TextTranslator again = open();
        assertEquals("English", text(again, R.id.setinputselectetdtext).getText().toString());
        assertEquals("Spanish", text(again, R.id.setoutselectetdtext).getText().toString());
    }

    @Test
    public void pickersSetEachSideAndSwitchSwapsThem() throws Exception {
        TextTranslator screen = open();
        tap(screen, R.id.to_lang);
        // Item 5 is French and item 2 is Galician, as the asserts below check. to_lang fills
        // to_lang_text and setinputselectetdtext, and from_lang fills from_lang_text and
        // setoutselectetdtext.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        tap(screen, R.id.from_lang);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("French", text(screen, R.id.to_lang_text).getText().toString());
        assertEquals("French", text(screen, R.id.setinputselectetdtext).getText().toString());
        assertEquals("Galician", text(screen, R.id.from_lang_text).getText().toString());
        assertEquals("Galician", text(screen, R.id.setoutselectetdtext).getText().toString());

        tap(screen, R.id.switchlang);
        assertEquals("Galician", text(screen, R.id.to_lang_text).getText().toString());
        assertEquals("Galician", text(screen, R.id.setinputselectetdtext).getText().toString());
        assertEquals("French", text(screen, R.id.from_lang_text).getText().toString());
        assertEquals("French", text(screen, R.id.setoutselectetdtext).getText().toString());
        text(screen, R.id.translat_text).setText("bonjour");
        tap(screen, R.id.image_translate);
        TextView out = text(screen, R.id.translated_text);
        await(() -> out.getHint().toString().equals(screen.getString(R.string.somethinwrong)));
        // The pair is sent as input|output codes, here gl|fr after the swap. Apy rejects it, which
        // is why the error hint appears.
        assertEquals("[gl|fr]", apy.pairs.toString());
    }

    @Test
    public void speaksTheTranslationInTheOutputLanguage() {
        // A saved from_lang_pos of 5 makes the spoken language French, the language at item 5 in
        // the pickers.
        RuntimeEnvironment.getApplication().getSharedPreferences("translate", Context.MODE_PRIVATE)
                .edit().putInt("from_lang_pos", 5).commit();
        TextTranslator screen = open();
        text(screen, R.id.translated_text).setText("bonjour");
        tap(screen, R.id.iv_speak);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow never binds an engine; a device calls onInit once it has.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("bonjour", shadowOf(tts).getLastSpokenText());
        assertEquals("fr", shadowOf(tts).getCurrentLanguage().getLanguage());
    }

    @Test
    public void copyShareWhatsAppAndReset() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering a package named com.whatsapp is what makes the screen treat WhatsApp as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        TextTranslator screen = open();
        text(screen, R.id.translat_text).setText("hola");
        text(screen, R.id.translated_text).setText("hello");

        tap(screen, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(screen, R.id.iv_share);
        // Share wraps an ACTION_SEND text intent in a chooser. getNextStartedActivity removes the
        // intent it returns, so the next call sees only the WhatsApp intent.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));

        tap(screen, R.id.iv_whatsapp);
        // WhatsApp gets the send intent directly, aimed at its package, with no chooser.
        send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));

        tap(screen, R.id.ivreset);
        assertEquals("", text(screen, R.id.translat_text).getText().toString());
        assertEquals("", text(screen, R.id.translated_text).getText().toString());
    }

    @Test
    public void outputActionsRefuseEmptyTextAndMissingWhatsApp() {
        TextTranslator screen = open();
        tap(screen, R.id.iv_speak);
        assertEquals("No Text Found to Translate", ShadowToast.getTextOfLatestToast());
        // The empty check comes before any TextToSpeech is created.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tap(screen, R.id.iv_share);
        assertEquals("Nothing to Share", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.iv_whatsapp);
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
        // None of the three refused taps started an activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
