// Stand-in for the ad SDK's unified native ad (as the code names it); never delivered, since no
// ad fills.
package unnamed;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public abstract class vc extends ut {
    /** Headline. */
    public abstract String a();

    /** Images. */
    public abstract List<ut.b> b();

    /** Body. */
    public abstract String c();

    /** Icon. */
    public abstract ut.b d();

    /** Call to action. */
    public abstract String e();

    /** Store. */
    public abstract String h();

    /** Price. */
    public abstract String i();

    public abstract VideoController j();

    /** Called when a unified native ad has loaded. */
    public interface a {
        void a(vc ad);
    }
}
