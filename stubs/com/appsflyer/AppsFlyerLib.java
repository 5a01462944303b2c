// Stand-in for the AppsFlyer SDK (an analytics service that can't be had here): it keeps the dev
// key and whether it was started, and sends each event as a log line.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static AppsFlyerLib sInstance = null;

    private String devKey = null;
    private boolean started = false;

    public static synchronized AppsFlyerLib getInstance() {
        if (sInstance == null) {
            sInstance = new AppsFlyerLib();
        }
        return sInstance;
    }

    public void init(String devKey, Object conversionListener, Context context) {
        // Drops the conversion listener, which the real SDK sends conversion data to.
        this.devKey = devKey;
    }

    public void start(Context context) {
        this.started = true;
        Log.i(TAG, "start " + this.devKey + " with " + context.getClass().getSimpleName());
    }

    public void logEvent(Context context, String name, Map<String, Object> values) {
        Log.i(TAG, (this.started ? "event " : "event before start ") + name + " " + values);
    }
}
