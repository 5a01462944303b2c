/*
 * Game activity that hands itself to the MAX ad wrapper, the AppsFlyer wrapper and the Flurry
 * wrapper once the engine's onCreate has run. The Flurry agent is built just before the Flurry
 * wrapper gets the activity. AppActivityTest shows that by the end of setup both fullscreen units
 * are loading, AppsFlyer has started and the banner lies over the content.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.flurry.android.FlurryAgent;

import org.cocos2dx.javascript.af.afStatistics;
import org.cocos2dx.javascript.flurry.flurryStatistics;
import org.cocos2dx.javascript.max.maxAdvert;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ads, AppsFlyer and Flurry all get this activity before the game calls into them.
        maxAdvert.getInstance().init(this);
        afStatistics.getInstance().init(this);
        // Flurry drops the events logged before it is built.
        new FlurryAgent.Builder().build(this, "YOUR_FLURRY_API_KEY");
        flurryStatistics.getInstance().init(this);
    }
}
