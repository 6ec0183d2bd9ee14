/*
 * Shows a full-screen exit prompt above a grid of saved app items. The No button closes only this
 * screen, while Yes also finishes the rest of the task's activities where the platform allows it.
 * The grid is filled from Main2Activity's static item list, which is reloaded here from storage
 * before it is shown.
 */
package superfast.voicetraslator.voicetvtap;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.AppListAdapter;

public class ExitActivity extends BaseActivity {

    private String logTag = "ExitActivity";

    private GridView gridView;
    private TextView titleText;
    private ImageView yesButton, noButton;
    private Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, because the platform rejects window feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_exit);

        gridView = findViewById(R.id.griddata1);
        titleText = findViewById(R.id.tv1);
        yesButton = findViewById(R.id.exit_yes);
        noButton = findViewById(R.id.exit_no);

        typeface = Typeface.createFromAsset(getAssets(), "font/OpenSans-Semibold.ttf");
        titleText.setTypeface(typeface);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finishAffinity exists only from API 16; on older devices only this activity
                // closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }
                finish();
            }
        });


        try {
            // Replaces the shared static list, so any later reader of Main2Activity.allItems gets
            // this freshly loaded copy.
            Main2Activity.allItems = Main2Activity.loadItems(this, Main2Activity.allItemsKey);
            Log.e(logTag, "" + Main2Activity.allItems.size());
            // An empty list leaves the grid with no adapter, so nothing is drawn. Any exception in
            // this block, including one from the size call, is caught and ignored, with the same
            // result.
            if (!Main2Activity.allItems.isEmpty()) {
                AppListAdapter adapter = new AppListAdapter(getBaseContext(), Main2Activity.allItems);
                gridView.setAdapter(adapter);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
