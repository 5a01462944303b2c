// Stand-in for the cocos2d-x engine's activity (a host, not rebuilt): a plain Activity whose GL
// thread is the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private final Handler glHandler = new Handler(Looper.getMainLooper());

    /**
     * Queues the task for the engine's GL thread; it never runs inline.
     */
    public void runOnGLThread(Runnable runnable) {
        this.glHandler.post(runnable);
    }
}
