// Stand-in for the ad SDK's native ad base type (as the code names it).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class NativeAdBase {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
