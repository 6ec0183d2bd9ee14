/*
 * Acts as the launch screen and decides how the app reaches Main2Activity. On the first run,
 * tracked by the "firsttime" flag in the "votr" preferences, it shows a consent layout whose start
 * button continues only when the privacy checkbox is ticked, and then clears the flag. On later
 * runs it shows a second layout and starts a background wait: 3 seconds when a network is
 * available, 5 seconds otherwise. When the wait ends, Main2Activity opens and the splash finishes.
 * The running wait is kept in sleepTask so onDestroy can cancel it.
 */
package superfast.voicetraslator.voicetvtap;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.BaseActivity;
import unnamed.CrashKit;
import unnamed.KitLoader;
import unnamed.AppConfig;

public class SplashActivity extends BaseActivity {

    private SharedPreferences.Editor prefsEditor;
    private CheckBox policyCheckBox;
    private TextView privacyText;
    private LinearLayout startLayout;
    private LinearLayout firstLayout;
    private RelativeLayout secondLayout;
    private SharedPreferences prefs;
    boolean loaded = false;
    private String prefsName = "votr";
    /**
     * Defaults to true but is always overwritten from preferences in onCreate before it is read.
     */
    boolean firstTime = true;
    /**
     * Holds whichever wait task was started; it stays null on a first run, where no wait is
     * started.
     */
    private AsyncTask<String, Void, String> sleepTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KitLoader.start(this, new CrashKit());
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        secondLayout = findViewById(R.id.second_lay);
        firstLayout = findViewById(R.id.first_lay);
        startLayout = findViewById(R.id.start);
        policyCheckBox = findViewById(R.id.Ckeckbox);
        privacyText = findViewById(R.id.text_pr);

        prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // A missing key reads as true, so a fresh install always takes the consent path.
        firstTime = prefs.getBoolean("firsttime", true);
        if (firstTime) {
            firstLayout.setVisibility(View.VISIBLE);
            startLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the tick the user only sees a toast and stays on this screen.
                    if (policyCheckBox.isChecked()) {

                        prefsEditor.putBoolean("firsttime", false);
                        // commit writes synchronously, so the flag is stored before Main2Activity
                        // starts. The next launch then goes straight to the timed path.
                        prefsEditor.commit();
                        startActivity(new Intent(SplashActivity.this, Main2Activity.class));
                        finish();
                    } else {
                        Toast.makeText(SplashActivity.this, "Please select privacy policy first", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        } else {
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.VISIBLE);

            // Chooses the wait length. For example, online gives SleepShortTask at 3000 ms, and
            // offline gives SleepLongTask at 5000 ms.
            if (AppConfig.isNetworkAvailable(this)) {
                sleepTask = new SleepShortTask().execute();
            } else {
                sleepTask = new SleepLongTask().execute();
            }
        }

        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a tap does nothing and shows no message.
                if (AppConfig.isNetworkAvailable(SplashActivity.this)) {
                    Uri uri = Uri.parse(AppConfig.privacyPolicyUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The empty body ignores back presses, so the user cannot leave the consent screen or the wait
     * with the back button.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * A recreated splash starts its own wait, so this one's wait is cancelled and opens nothing.
     */
    @Override
    protected void onDestroy() {
        if (sleepTask != null) {
            sleepTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Sleeps 3000 ms on a background thread, then on the main thread opens Main2Activity and
     * finishes the splash. It is an inner class so that it can call the enclosing activity's
     * startActivity and finish.
     */
    class SleepShortTask extends AsyncTask<String, Void, String> {
        private SleepShortTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            // Always returns null; the result passed to onPostExecute carries no data.
            return waitShort(params);
        }

        @Override
        protected void onProgressUpdate(Void... progress) {
            progressShort(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            openMainFromShort(result);
        }

        /**
         * An interrupted sleep only prints the trace. The task still returns; it opens the main
         * screen early unless onDestroy cancelled it.
         */
        protected String waitShort(String... params) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void openMainFromShort(String result) {
            // finish removes the splash, so pressing back in Main2Activity does not return here.
            startActivity(new Intent(getApplicationContext(), Main2Activity.class));
            finish();
        }

        protected void progressShort(Void... progress) {
        }
    }

    /**
     * Same flow as SleepShortTask but with a 5000 ms wait; onCreate picks it when no network is
     * available.
     */
    class SleepLongTask extends AsyncTask<String, Void, String> {
        private SleepLongTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            return waitLong(params);
        }

        @Override
        protected void onProgressUpdate(Void... progress) {
            progressLong(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            openMainFromLong(result);
        }

        protected String waitLong(String... params) {
            // As in waitShort, an interruption ends the wait early and the task still returns
            // null.
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void openMainFromLong(String result) {
            startActivity(new Intent(getApplicationContext(), Main2Activity.class));
            // Runs only if the task was not cancelled, since a cancelled AsyncTask skips
            // onPostExecute.
            finish();
        }

        protected void progressLong(Void... progress) {
        }
    }
}
