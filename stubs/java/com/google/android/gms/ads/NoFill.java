// Stand-in helper for the ad SDK: what loads an ad. No ad ever fills: the failure is posted to the
// main looper, and goes to the listener set by the time it runs (callers set it after loadAd).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

abstract class NoFill {
    AdListener adListener;

    /**
     * Always no fill here; the SDK requests a real ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
