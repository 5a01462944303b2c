/*
 * Keeps one MAX interstitial loaded: it loads on init, reloads after each close or display
 * failure, and retries failed loads with capped exponential backoff. show plays the ad only when
 * one is ready and otherwise does nothing, and both the request and the display are reported to
 * Flurry.
 */
package org.cocos2dx.javascript.max;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.flurry.flurryStatistics;

public class maxInterstitial implements MaxAdListener {
    private AppActivity activity = null;
    private MaxInterstitialAd interstitialAd = null;
    /**
     * Counts consecutive load failures; each successful load resets it to 0.
     */
    private int retryAttempt = 0;

    public void init(AppActivity appActivity) {
        this.activity = appActivity;
        this.interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this.activity);
        this.interstitialAd.setListener(this);
        this.interstitialAd.loadAd();
    }

    public void show(String placement) {
        // When no ad is ready, the call is dropped and the caller gets no callback.
        if (this.interstitialAd.isReady()) {
            flurryStatistics.getInstance().reportAdShowEvent("interstitial request");
            this.interstitialAd.showAd(placement);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd ad) {
        this.retryAttempt = 0;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        this.retryAttempt++;
        // Delay is 2^min(6, retryAttempt) seconds: attempt 1 waits 2 s, attempt 3 waits 8 s, and
        // attempt 6 and every later one waits 64 s (64000 ms).
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, this.retryAttempt)));
        // new Handler() binds to the Looper of the thread running this callback, so the reload is
        // posted back to that thread.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                maxInterstitial.this.interstitialAd.loadAd();
            }
        }, delay);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd ad) {
        flurryStatistics.getInstance().reportAdShowEvent("interstitial displayed");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd ad) {
        // Each close starts the next load, so a later show finds an ad ready once that load
        // completes.
        this.interstitialAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.interstitialAd.loadAd();
    }
}
