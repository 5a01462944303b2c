// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt): a banner view that answers its
// load later, on the main looper, and then shows a plain grey bar in place of the ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(MaxFullscreenAd.TAG, "load " + this.adUnitId);
        // Always answers onAdLoaded on a later main-looper turn, whereas the real view can report
        // onAdLoadFailed.
        new Handler(Looper.getMainLooper()).post(() -> {
            setBackgroundColor(Color.GRAY);
            this.listener.onAdLoaded(new MaxAd());
        });
    }
}
