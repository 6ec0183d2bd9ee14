// Stand-in for the ad SDK's native app-install ad (as the code names it); never delivered, since
// no ad fills.
package unnamed;

import java.util.List;

public abstract class InstallAd extends NativeAdBase {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract NativeAdBase.Image getIcon();

    public abstract List<NativeAdBase.Image> getImages();

    /** Called when an app-install ad has loaded. */
    public interface OnLoadedListener {
        void onInstallAdLoaded(InstallAd ad);
    }
}
