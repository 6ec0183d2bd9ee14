// Stand-in for the ad SDK's AdLoader: no native ad ever fills, so the loaded callbacks are never
// called; loadAd ends in onAdFailedToLoad(ERROR_CODE_NO_FILL), delivered later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import unnamed.InstallAd;
import unnamed.vc;

public class AdLoader extends NoFill {

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(vc.a onLoaded) {
            return this;
        }

        public Builder forAppInstallAd(InstallAd.OnLoadedListener onLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
