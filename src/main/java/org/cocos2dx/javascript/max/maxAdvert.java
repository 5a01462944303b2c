/*
 * Static methods that post interstitial, rewarded-video and banner calls onto the UI thread for
 * the singleton's ad controllers. init must run before any of them, since they read the
 * singleton's activity and controllers without checks. When constants.freeGame is true,
 * interstitial and banner calls return at once, and a video request is answered with
 * videoComplete(true) as if the video had been watched.
 */
package org.cocos2dx.javascript.max;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.constants.constants;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class maxAdvert {
    private AppActivity activity = null;
    private maxInterstitial interstitial = null;
    private maxRewardVideo rewardVideo = null;
    private maxBanner banner = null;
    private static maxAdvert sInstance = null;

    public static maxAdvert getInstance() {
        if (sInstance == null) {
            sInstance = new maxAdvert();
        }
        return sInstance;
    }

    public static void jsb_showInterstitial(final String key) {
        if (constants.freeGame) {
            return;
        }
        sInstance.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                sInstance.interstitial.show(key);
            }
        });
    }

    /**
     * The free path reports success on the GL thread, the thread every evalString call in these
     * files uses, without touching the rewarded ad.
     */
    public static void jsb_showVideo(final String key) {
        if (constants.freeGame) {
            getInstance().activity.runOnGLThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("videoComplete(true)");
                }
            });
        } else {
            sInstance.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    sInstance.rewardVideo.show(key);
                }
            });
        }
    }

    /**
     * The freeGame check also keeps these calls away from maxBanner, whose adView is never built
     * when freeGame was true at init.
     */
    public static void jsb_showBanner() {
        if (constants.freeGame) {
            return;
        }
        sInstance.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                sInstance.banner.show();
            }
        });
    }

    public static void jsb_hideBanner() {
        if (constants.freeGame) {
            return;
        }
        sInstance.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                sInstance.banner.hide();
            }
        });
    }

    /**
     * Each controller's init starts its first ad load, except the banner's when freeGame is true.
     */
    public void init(AppActivity appActivity) {
        this.activity = appActivity;
        this.interstitial = new maxInterstitial();
        this.interstitial.init(this.activity);
        this.rewardVideo = new maxRewardVideo();
        this.rewardVideo.init(this.activity);
        this.banner = new maxBanner();
        this.banner.init(this.activity);
    }
}
