// Stand-in for the ad SDK's NativeAppInstallAdView: a frame that only remembers its asset views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

public class NativeAppInstallAdView extends NativeAdView {

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the SDK attaches the ad.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
