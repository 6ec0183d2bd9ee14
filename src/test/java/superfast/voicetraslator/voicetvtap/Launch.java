/*
 * Finds the launcher activity through the package manager, builds it through Robolectric's full
 * lifecycle, and prints the visible view tree under the content frame. Each view gets one line,
 * indented by depth, with its id name and any text.
 */
package superfast.voicetraslator.voicetvtap;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, as a launcher does: the manifest's launcher activity under
 * Robolectric. Prints the views that the screen shows. Run by ./start, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible, so the printed tree is
        // the one a user would first see.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("Screen: " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids made at run time have no resource entry; the lookup throws, and the line is
            // printed without a name.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
            }
        }
        // Buttons and edit fields are TextViews too, so their text is printed. For example, a
        // TextView with id title showing Hi prints as TextView #title "Hi".
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
