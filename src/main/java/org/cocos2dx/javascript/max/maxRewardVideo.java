/*
 * Keeps one MAX rewarded ad loaded and reports outcomes to the game's JavaScript by evaluating
 * videoComplete(true) or videoComplete(false) on the GL thread. Loading follows the interstitial
 * pattern: load on init, reload after a close or display failure, and back off after load
 * failures. true is sent only from onUserRewarded, and false is sent when no ad is ready or
 * display fails. Closing the ad sends nothing, so a video closed before the reward gets no answer
 * from this class. Requests, impressions, clicks and rewards are each logged to Flurry.
 */
package org.cocos2dx.javascript.max;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.flurry.flurryStatistics;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class maxRewardVideo implements MaxRewardedAdListener {
    private AppActivity activity = null;
    private MaxRewardedAd rewardedAd = null;
    /**
     * Counts consecutive load failures in the same way as the interstitial's counter; any
     * successful load clears it.
     */
    private int retryAttempt = 0;

    public void init(AppActivity appActivity) {
        this.activity = appActivity;
        // Uses getInstance rather than a constructor, because MAX hands out a shared rewarded ad
        // object for each ad unit ID.
        this.rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", this.activity);
        this.rewardedAd.setListener(this);
        this.rewardedAd.loadAd();
    }

    /**
     * If no ad is ready, JS receives videoComplete(false), so the game gets an answer for this
     * request.
     */
    public void show(String placement) {
        if (this.rewardedAd.isReady()) {
            flurryStatistics.getInstance().reportAdShowEvent("video_request");
            this.rewardedAd.showAd(placement);
        } else {
            this.activity.runOnGLThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("videoComplete(false)");
                }
            });
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd ad) {
        this.retryAttempt = 0;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        this.retryAttempt++;
        // Waits 2^min(6, retryAttempt) seconds: 2 s after the first failure, 4 s after the second,
        // and a cap of 64 s from the sixth failure on.
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, this.retryAttempt)));
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                maxRewardVideo.this.rewardedAd.loadAd();
            }
        }, delay);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd ad) {
        flurryStatistics.getInstance().reportAdShowEvent("video_impression");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd ad) {
        this.rewardedAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd ad) {
        flurryStatistics.getInstance().reportAdClickEvent("video_click");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The reload is requested before the failure is queued for JS, so a new load has already
        // been asked for when the game reacts.
        this.rewardedAd.loadAd();
        this.activity.runOnGLThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("videoComplete(false)");
            }
        });
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The JS callback is only queued to the GL thread, while the Flurry reward event below is
        // logged right away on the calling thread.
        this.activity.runOnGLThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("videoComplete(true)");
            }
        });
        flurryStatistics.getInstance().reportAdRewardEvent("video_reward");
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public void onRewardedVideoCompleted(MaxAd ad) {
    }
}
