/*
 * Drives SplashActivity under Robolectric through its two start paths. On first launch the consent
 * layout must be accepted with the checkbox before the start button opens Main2Activity and clears
 * the firsttime flag in the votr preferences. The privacy text opens the policy URL only while a
 * network is present. With firsttime already false, the second layout shows and Main2Activity
 * starts after the timed wait. The tests share goOffline to remove the active network.
 */
package superfast.voicetraslator.voicetvtap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Setting the active network info to null makes ConnectivityManager.getActiveNetworkInfo
     * return null for the rest of the test.
     */
    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void firstLaunchAsksForConsentBeforeOpeningMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.first_lay).getVisibility());

        splash.findViewById(R.id.start).performClick();
        assertEquals("Please select privacy policy first", ShadowToast.getTextOfLatestToast());
        // With the checkbox unticked, the click gives only the toast and starts no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());

        ((CheckBox) splash.findViewById(R.id.Ckeckbox)).setChecked(true);
        splash.findViewById(R.id.start).performClick();
        assertEquals(Main2Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The default of true means a missing key fails this check, so the flag must have been
        // written as false.
        assertFalse(splash.getSharedPreferences("votr", Context.MODE_PRIVATE).getBoolean("firsttime", true));
    }

    @Test
    public void privacyTextOpensThePolicyOnlyOnline() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.text_pr).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AppConfig.privacyPolicyUrl, intent.getDataString());

        goOffline();
        splash.findViewById(R.id.text_pr).performClick();
        // Offline, the same click starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchesShowTheTimedSplashThenMain() throws Exception {
        // This is written before the activity is built, so the layout checks right after setup
        // already see a returning user.
        RuntimeEnvironment.getApplication().getSharedPreferences("votr", Context.MODE_PRIVATE)
                .edit().putBoolean("firsttime", false).commit();
        goOffline();
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.first_lay).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.second_lay).getVisibility());

        Intent intent = null;
        // Polls every 100 ms for up to 10 s of wall-clock time and idles the main looper each
        // round so that posted work runs. It stops at the first recorded activity start.
        while (intent == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(splash).getNextStartedActivity();
        }
        // Offline, the splash waits 5 s.
        assertTrue(System.currentTimeMillis() - start >= 5000);
        assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
