// Stand-in for the ad SDK's native ad base type (as the code names it); b is an ad image.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ut {
    public abstract static class b {
        public abstract Drawable a();
    }
}
