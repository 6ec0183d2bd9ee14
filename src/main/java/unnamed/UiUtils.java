/*
 * Static helpers for a short toast, a plain-text share through the system chooser, and debug
 * logging under the UiUtils tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class UiUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void shareText(Context context, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the user pick the target app each time instead of using a default.
        context.startActivity(Intent.createChooser(share, "Share via"));
    }

    public static void log(String message) {
        Log.d("UiUtils", message);
    }
}
