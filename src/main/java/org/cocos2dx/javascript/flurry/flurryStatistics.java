package org.cocos2dx.javascript.flurry;

import b.d.a.b_2;
import b.d.a.d;

import org.cocos2dx.javascript.AppActivity;

public class flurryStatistics {
    private AppActivity activity = null;
    private static flurryStatistics sInstance = null;

    public static flurryStatistics getInstance() {
        if (sInstance == null) {
            sInstance = new flurryStatistics();
        }
        return sInstance;
    }

    /**
     * Each report sends one event whose only parameter is its string, under the key d.d_2.a; only
     * the event constant differs.
     */
    public void reportAdClickEvent(String adUnitID) {
        d.f params = new d.f().b(d.d_2.a, adUnitID);
        b_2.c(d.AD_CLICK, params);
    }

    public void reportAdRewardEvent(String reward) {
        d.f params = new d.f().b(d.d_2.a, reward);
        b_2.c(d.AD_REWARDED, params);
    }

    public void reportAdShowEvent(String adName) {
        d.f params = new d.f().b(d.d_2.a, adName);
        b_2.c(d.AD_IMPRESSION, params);
    }

    public void reportAdSkipEvent(String message) {
        d.f params = new d.f().b(d.d_2.a, message);
        b_2.c(d.AD_SKIPPED, params);
    }

    /**
     * Only stores the activity; the report methods do not read it.
     */
    public void init(AppActivity appActivity) {
        this.activity = appActivity;
    }
}
