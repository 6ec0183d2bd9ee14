package unnamed;

import android.app.Activity;

/**
 * The base of every screen: a plain Activity.
 */
public class BaseActivity extends Activity {
}
