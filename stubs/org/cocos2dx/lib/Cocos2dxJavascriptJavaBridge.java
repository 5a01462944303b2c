// Stand-in for the cocos2d-x engine's JavaScript bridge (a host, not rebuilt): each script that
// would go to the game's JavaScript is written to the log under one tag.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJS";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
