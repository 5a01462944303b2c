/*
 * Lazily created singleton that forwards ad click, reward, impression and skip reports to Flurry
 * as its standard ad events, each tagged with one string.
 */
package org.cocos2dx.javascript.flurry;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;

import org.cocos2dx.javascript.AppActivity;

public class flurryStatistics {
    private AppActivity activity = null;
    private static flurryStatistics sInstance = null;

    /**
     * init does not create the instance; the first getInstance call builds it, and the max ad
     * classes reach it only through this method.
     */
    public static flurryStatistics getInstance() {
        if (sInstance == null) {
            sInstance = new flurryStatistics();
        }
        return sInstance;
    }

    /**
     * Each report sends one event whose only parameter is its string, under the key
     * FlurryEvent.Param.AD_TYPE; only the event constant differs.
     */
    public void reportAdClickEvent(String adUnitID) {
        FlurryEvent.Params params = new FlurryEvent.Params().putString(FlurryEvent.Param.AD_TYPE, adUnitID);
        FlurryAgent.logEvent(FlurryEvent.AD_CLICK, params);
    }

    public void reportAdRewardEvent(String reward) {
        FlurryEvent.Params params = new FlurryEvent.Params().putString(FlurryEvent.Param.AD_TYPE, reward);
        FlurryAgent.logEvent(FlurryEvent.AD_REWARDED, params);
    }

    /**
     * Called with labels such as "interstitial request", "interstitial displayed", "video_request"
     * and "video_impression", so this one event type covers both requests and displays.
     */
    public void reportAdShowEvent(String adName) {
        FlurryEvent.Params params = new FlurryEvent.Params().putString(FlurryEvent.Param.AD_TYPE, adName);
        FlurryAgent.logEvent(FlurryEvent.AD_IMPRESSION, params);
    }

    public void reportAdSkipEvent(String message) {
        FlurryEvent.Params params = new FlurryEvent.Params().putString(FlurryEvent.Param.AD_TYPE, message);
        FlurryAgent.logEvent(FlurryEvent.AD_SKIPPED, params);
    }

    /**
     * Only stores the activity; no report method reads it, so reports don't depend on init having
     * run.
     */
    public void init(AppActivity appActivity) {
        this.activity = appActivity;
    }
}
