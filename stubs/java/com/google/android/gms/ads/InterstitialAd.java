// Stand-in for the ad SDK's InterstitialAd: no ad ever fills, so loadAd always ends in
// onAdFailedToLoad(ERROR_CODE_NO_FILL), delivered later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends NoFill {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Always false here; the SDK gives true once an ad loads.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
