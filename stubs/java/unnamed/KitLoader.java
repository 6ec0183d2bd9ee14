// Stand-in for the crash-reporting SDK's kit loader: only logs that the kit started.
package unnamed;

import android.content.Context;
import android.util.Log;

public class KitLoader {
    private static final String TAG = "KitLoader";

    public static void start(Context context, CrashKit kit) {
        Log.i(TAG, "crash kit started (stand-in: nothing is reported)");
    }
}
