package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.cocos2dx.javascript.af.afStatistics;
import org.cocos2dx.javascript.flurry.flurryStatistics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @Test
    public void appsFlyerEventIsSentAfterTheStartWithEmptyValues() {
        Robolectric.buildActivity(AppActivity.class).setup();
        afStatistics.logEvent("level_complete");
        // Runs any posted work before the log is read. The line reads "event" rather than "event
        // before start", so start came first, and {} is an empty value map.
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("start YOUR_APPSFLYER_DEV_KEY with AppActivity", "event level_complete {}"),
                Logs.of("AppsFlyer"));
    }

    @Test
    public void flurryReportsSendOneEventEachWithTheTextUnderTheAdTypeKey() {
        Robolectric.buildActivity(AppActivity.class).setup();
        flurryStatistics flurry = flurryStatistics.getInstance();
        // No looper run follows these calls, so each Flurry event is recorded synchronously, in
        // call order.
        flurry.reportAdClickEvent("unit");
        flurry.reportAdRewardEvent("coins");
        flurry.reportAdShowEvent("banner");
        flurry.reportAdSkipEvent("closed early");

        // Each line is the FlurryEvent name followed by the params map, whose only key,
        // fl.ad.type, holds the text passed in.
        assertEquals(Arrays.asList("AD_CLICK {fl.ad.type=unit}", "AD_REWARDED {fl.ad.type=coins}",
                "AD_IMPRESSION {fl.ad.type=banner}", "AD_SKIPPED {fl.ad.type=closed early}"), Logs.of("Flurry"));
    }
}
