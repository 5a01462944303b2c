/*
 * Lazily created singleton that starts the AppsFlyer SDK on the game activity and logs named
 * events through it on the UI thread.
 */
package org.cocos2dx.javascript.af;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;

public class afStatistics {
    private AppActivity activity = null;
    private static afStatistics sInstance = null;

    public static afStatistics getInstance() {
        if (sInstance == null) {
            sInstance = new afStatistics();
        }
        return sInstance;
    }

    /**
     * Reads sInstance directly, so getInstance() and init() must both have run first; each event
     * is sent with an empty value map.
     */
    public static void logEvent(final String key) {
        sInstance.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                HashMap<String, Object> eventValue = new HashMap<>();
                AppsFlyerLib.getInstance().logEvent(afStatistics.getInstance().activity, key, eventValue);
            }
        });
    }

    public void init(AppActivity appActivity) {
        this.activity = appActivity;
        // start follows init, on the same activity.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this.activity);
        AppsFlyerLib.getInstance().start(this.activity);
    }
}
