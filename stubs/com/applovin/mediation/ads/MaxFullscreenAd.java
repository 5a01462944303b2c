// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt): what the interstitial and the
// rewarded ad share. It answers as the network would, later, on the main looper, and logs each
// load and show under one tag.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class MaxFullscreenAd {
    static final String TAG = "MaxAd";

    protected final String adUnitId;
    protected MaxAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready = false;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        Log.i(TAG, "load " + this.adUnitId);
        // Every load here succeeds a turn later, whereas real MAX ads can fail through
        // onAdLoadFailed.
        this.handler.post(() -> {
            this.ready = true;
            this.listener.onAdLoaded(new MaxAd());
        });
    }

    public boolean isReady() {
        return this.ready;
    }

    /**
     * A ready ad is displayed, watched to the end and closed; without one nothing happens.
     */
    public void showAd(String placement) {
        if (!this.ready) {
            return;
        }
        this.ready = false;
        Log.i(TAG, "show " + this.adUnitId + " at " + placement);
        // Display and hide arrive back to back in one task, unlike a real ad that a user watches.
        this.handler.post(() -> {
            MaxAd ad = new MaxAd();
            this.listener.onAdDisplayed(ad);
            watched(ad);
            this.listener.onAdHidden(ad);
        });
    }

    // Called between display and close.
    void watched(MaxAd ad) {
    }
}
