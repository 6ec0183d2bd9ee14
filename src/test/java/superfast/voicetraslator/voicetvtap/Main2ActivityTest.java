/*
 * Drives the main screen, and the screens it leads to, under Robolectric against a local HTTP
 * server that answers both the feed and the translate requests. The @Before method starts the
 * server and points AppConfig's URLs at it. The @After method stops it and restores the static
 * AppConfig values, so the tests stay independent. The tests click views, wait for asynchronous
 * work with await, and check the intents queued on the shadow activity or application.
 */
package superfast.voicetraslator.voicetvtap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static superfast.voicetraslator.voicetvtap.texttranslator.TextTranslatorTest.await;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import superfast.voicetraslator.voicetvtap.texttranslator.TextTranslator;

import unnamed.AppConfig;

/**
 * Robolectric supplies the Android framework on the JVM, so activities, dialogs and intents run
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private HttpServer server;
    /**
     * Captured when the test instance is built, before serve overwrites them, so that stop can put
     * them back.
     */
    private String appsBaseUrl = AppConfig.appsBaseUrl;
    private String translateBaseUrl = AppConfig.translateBaseUrl;
    private Application app;

    /**
     * Serves a feed of ten apps at /tools.php and APY's translate answer, which echoes q.
     */
    @Before
    public void serve() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StringBuilder feed = new StringBuilder("{\"data\":[");
        for (int i = 0; i < 10; i++) {
            // Builds ten entries, App 0 to App 9, with empty icons so each cell keeps its
            // placeholder, and with links that end in the app's id.
            feed.append(i == 0 ? "" : ",").append("{\"appName\":\"App ").append(i)
                    .append("\",\"appIcon\":\"\",\"appId\":\"com.example.app").append(i)
                    .append("\",\"appLink\":\"market://details?id=com.example.app").append(i).append("\"}");
        }
        final byte[] apps = feed.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        server.createContext("/tools.php", exchange -> {
            // The length is known in advance, so the response goes out with a fixed length.
            exchange.sendResponseHeaders(200, apps.length);
            exchange.getResponseBody().write(apps);
            exchange.close();
        });
        server.createContext("/translate", exchange -> {
            // Echoes q in brackets, so q Good morning gives translatedText [Good morning]. The
            // trim drops any whitespace around the recognized text.
            String q = Uri.parse(exchange.getRequestURI().toString()).getQueryParameter("q").trim();
            byte[] body = ("{\"responseData\":{\"translatedText\":\"[" + q + "]\"},\"responseStatus\":200}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Both URLs point at the same server, which tells the two services apart by path.
        AppConfig.appsBaseUrl = base;
        AppConfig.translateBaseUrl = base;
    }

    @After
    public void stop() {
        server.stop(0);
        AppConfig.appsBaseUrl = appsBaseUrl;
        AppConfig.translateBaseUrl = translateBaseUrl;
        // Screens write these statics; without this reset, a later test would start in the
        // previous test's translator mode.
        AppConfig.translatorType = 0;
        AppConfig.recognizedText = "";
    }

    /**
     * Online is a connected Wi-Fi network, as the connectivity broadcast finds it.
     */
    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Offline clears only the active network, which makes AppConfig.isNetworkAvailable return
        // false. The Wi-Fi entry by type stays connected either way.
        shadowOf(manager).setActiveNetworkInfo(online ? wifi : null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    private GridView grid(Activity activity, int id) {
        return (GridView) activity.findViewById(id);
    }

    private Intent nextStarted(Activity activity) throws InterruptedException {
        // Peeking leaves the intent queued until it appears. The get afterwards consumes it, so
        // the next call sees a later start.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void appsGridShowsEightOfTheFeedAndTheExitScreenAll() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The feed is fetched asynchronously, so the grid has no adapter until the answer arrives.
        await(() -> grid(main, R.id.grid_sp_data).getAdapter() != null);
        GridView gridView = grid(main, R.id.grid_sp_data);
        // Ten apps are served and eight are shown on the main screen.
        assertEquals(8, gridView.getAdapter().getCount());

        gridView.getAdapter().getView(2, null, gridView).performClick();
        // This is read from the application, because the adapter starts the link through the
        // context it holds.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.example.app2", open.getDataString());

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The exit screen shows all ten; position 9 is the last, App 9.
        assertEquals(10, grid(exit, R.id.griddata1).getAdapter().getCount());
        assertEquals("App 9", ((TextView) grid(exit, R.id.griddata1).getAdapter()
                .getView(9, null, grid(exit, R.id.griddata1)).findViewById(R.id.app_name)).getText());

        // Offline, a new main screen shows the cached eight without asking the feed.
        server.stop(0);
        setOnline(false);
        Main2Activity offline = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertEquals(8, grid(offline, R.id.grid_sp_data).getAdapter().getCount());
    }

    @Test
    public void connectivityBroadcastRefetchesAndAFailedFetchSaysError() throws Exception {
        // Offline at creation, no fetch happens, so the grid stays without an adapter.
        setOnline(false);
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity main = controller.get();
        assertNull(grid(main, R.id.grid_sp_data).getAdapter());

        setOnline(true);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Advances the main looper's clock by 4100 ms, so work posted with a delay of up to that
        // long runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        await(() -> grid(main, R.id.grid_sp_data).getAdapter() != null);
        assertEquals(8, grid(main, R.id.grid_sp_data).getAdapter().getCount());
        controller.destroy();
        // After destroy, the receiver held in networkReceiver must no longer be registered with
        // the application.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(receiver -> receiver.getBroadcastReceiver() == main.networkReceiver));

        server.stop(0);
        // The network is still online but the server is gone, so the fetch fails and the screen
        // shows an Error toast.
        Robolectric.buildActivity(Main2Activity.class).setup();
        await(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void textTranslatorButtonOpensTheTranslatorThroughTheInterstitial() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.text_translator).performClick();
        // The start passes through the interstitial, so nextStarted waits for it instead of
        // reading the queue at once.
        assertEquals(TextTranslator.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * Serves words.png at the image's Uri, runs the crop request that the main screen starts in
     * the real crop screen, hands its result back and opens the translator screen that follows.
     */
    private void cropAndRecognize(Main2Activity main, Uri image) throws Exception {
        // Any read of the image Uri now returns the words.png test resource, which the crop screen
        // loads.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image,
                () -> getClass().getResourceAsStream("/words.png"));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // Runs the real crop screen on the intent the main screen asked for, so UCrop itself does
        // the cropping.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        GestureCropImageView cropView = ((UCropView) cropScreen.findViewById(com.yalantis.ucrop.R.id.ucrop)).getCropImageView();
        // Waits until the image has loaded before triggering the crop menu action.
        await(() -> cropView.getDrawable() != null);
        ((Toolbar) cropScreen.findViewById(com.yalantis.ucrop.R.id.toolbar)).getMenu()
                .performIdentifierAction(com.yalantis.ucrop.R.id.menu_crop, 0);
        await(cropScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        // Delivers the crop screen's own result intent back under the same request.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        Intent translator = shadowOf(main).getNextStartedActivity();
        assertEquals(TextTranslator.class.getName(), translator.getComponent().getClassName());

        TextTranslator screen = Robolectric.buildActivity(TextTranslator.class, translator).setup().get();
        // Text recognition of the cropped image fills the input with Good morning; the trim
        // ignores surrounding whitespace.
        assertEquals("Good morning", ((TextView) screen.findViewById(R.id.translat_text)).getText().toString().trim());
        // The server's echo shows that the translation ran on the recognized text.
        await(() -> ((TextView) screen.findViewById(R.id.translated_text)).getText().toString().equals("[Good morning]"));
    }

    @Test
    public void cameraTranslatorRecognizesTheCapturedWords() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.camera_translator).performClick();
        // Without granted permissions, the first click only requests them, and camera is the third
        // one requested.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[2]);
        // Drains what the first click queued, so the peek below waits for the capture intent.
        shadowOf(main).getNextStartedActivityForResult();

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        main.findViewById(R.id.camera_translator).performClick();
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Request code 1 marks the capture result for the main screen.
        assertEquals(1, capture.requestCode);
        // No data comes back; the picture is read from AppConfig.imageUri instead.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        cropAndRecognize(main, AppConfig.imageUri);
    }

    @Test
    public void photoTranslatorRecognizesThePickedWords() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.photo_translator).performClick();
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Any content Uri works here, because cropAndRecognize serves the test image at it.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        cropAndRecognize(main, picked);
    }

    @Test
    public void moreAppsAndShareAppSendTheirIntents() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.iv_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // The more-apps intent opens a developer page in the store.
        assertTrue(more.getDataString().contains("/store/apps/developer?id="));

        main.findViewById(R.id.iv_share).performClick();
        // The started intent is a chooser, and the share intent sits inside it under EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + main.getPackageName()));
    }

    /**
     * Opens the rate dialog, sets the star count and presses rate now, leaving any result queued
     * for the caller to check.
     */
    private Dialog rate(Main2Activity main, float stars) {
        main.findViewById(R.id.iv_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rate_bar)).setRating(stars);
        dialog.findViewById(R.id.rate_now).performClick();
        return dialog;
    }

    @Test
    public void rateDialogSendsHighRatingsToTheMarketAndLowOnesToFeedback() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        Dialog dialog = rate(main, 4);
        // Four stars open the store page, store the rating as totalrate in MyPref and dismiss the
        // dialog.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(4f, app.getSharedPreferences("MyPref", 0).getFloat("totalrate", 0), 0);
        assertTrue(!dialog.isShowing());

        rate(main, 2);
        // Two stars start nothing and open a feedback dialog instead. Its ab3 row checks rbtn3,
        // and ifisrate is saved.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.ab3).performClick();
        assertTrue(((RadioButton) feedback.findViewById(R.id.rbtn3)).isChecked());
        assertTrue(app.getSharedPreferences("MyPref", 0).getBoolean("ifisrate", false));

        main.findViewById(R.id.iv_rate).performClick();
        // Rate later only dismisses the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_later).performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOpensTheExitScreenWhoseButtonsCloseOrReturn() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Back starts the exit screen instead of closing the main one, and nextStarted waits for
        // it.
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Both exit_no and exit_yes finish the exit screen.
        exit.findViewById(R.id.exit_no).performClick();
        assertTrue(exit.isFinishing());
        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        yes.findViewById(R.id.exit_yes).performClick();
        assertTrue(yes.isFinishing());
    }
}
