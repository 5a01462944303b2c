package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.javascript.constants.constants;
import org.cocos2dx.javascript.max.maxAdvert;
import org.cocos2dx.javascript.max.maxInterstitial;
import org.cocos2dx.javascript.max.maxRewardVideo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MaxAdvertTest {
    private static final String INTERSTITIAL = "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID";
    private static final String REWARDED = "YOUR_MAX_REWARDED_AD_UNIT_ID";

    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Returns the banner, which is the first child of the overlay, which is in turn the first
     * child of the content view.
     */
    private static View banner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /**
     * constants.freeGame is static and outlives a test, so it is reset here to keep later tests on
     * paid ads.
     */
    @After
    public void paidGame() {
        constants.freeGame = false;
    }

    @Test
    public void interstitialShowsReportsAndLoadsTheNextOneWhenClosed() {
        start();
        maxAdvert.jsb_showInterstitial("level_end");
        // Runs the posted display and hide; the hide leads the wrapper to load the next
        // interstitial.
        ShadowLooper.idleMainLooper();

        assertTrue(Logs.of("MaxAd").contains("show " + INTERSTITIAL + " at level_end"));
        assertEquals(Arrays.asList("AD_IMPRESSION {fl.ad.type=interstitial request}",
                "AD_IMPRESSION {fl.ad.type=interstitial displayed}"), Logs.of("Flurry"));
        // Two loads: one from start and one after the ad closed.
        assertEquals(2, Collections.frequency(Logs.of("MaxAd"), "load " + INTERSTITIAL));
    }

    @Test
    public void rewardedVideoCompletesInJsAndReportsTheReward() {
        start();
        maxAdvert.jsb_showVideo("revive");
        ShadowLooper.idleMainLooper();

        assertTrue(Logs.of("MaxAd").contains("show " + REWARDED + " at revive"));
        assertEquals(Collections.singletonList("videoComplete(true)"), Logs.of("Cocos2dxJS"));
        assertTrue(Logs.of("Flurry").contains("AD_REWARDED {fl.ad.type=video_reward}"));
    }

    @Test
    public void rewardedVideoClickReportsAndDisplayFailureReloadsAndFailsInJs() {
        maxRewardVideo video = new maxRewardVideo();
        video.init(start());
        // The callbacks are called directly, with no show, so the listener is tested on its own.
        video.onAdClicked(new MaxAd());
        video.onAdDisplayFailed(new MaxAd(), new MaxError());
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList("AD_CLICK {fl.ad.type=video_click}"), Logs.of("Flurry"));
        assertEquals(Collections.singletonList("videoComplete(false)"), Logs.of("Cocos2dxJS"));
        // One load from the app's start, one from init above, one after the failure.
        assertEquals(3, Collections.frequency(Logs.of("MaxAd"), "load " + REWARDED));
    }

    @Test
    public void bannerHidesAndShowsAgain() {
        AppActivity activity = start();
        maxAdvert.jsb_hideBanner();
        assertEquals(View.GONE, banner(activity).getVisibility());
        maxAdvert.jsb_showBanner();
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
    }

    @Test
    public void nothingIsShownWhileTheNextAdIsNotReadyAndTheVideoFailsInJs() {
        start();
        maxAdvert.jsb_showInterstitial("level_end");
        // The first call takes the ready ad, and its show sets it not ready, so this second call
        // finds no ad and shows nothing.
        maxAdvert.jsb_showInterstitial("level_end");
        maxAdvert.jsb_showVideo("revive");
        // This second video request has no ready ad either; its failure reaches JS before the
        // first video's reward, hence false before true below.
        maxAdvert.jsb_showVideo("revive");
        ShadowLooper.idleMainLooper();

        // One show line each, for the interstitial and for the video.
        assertEquals(2, Logs.of("MaxAd").stream().filter(line -> line.startsWith("show")).count());
        // Only a call that found a ready ad reports its request to Flurry.
        assertEquals(1, Collections.frequency(Logs.of("Flurry"), "AD_IMPRESSION {fl.ad.type=interstitial request}"));
        assertEquals(1, Collections.frequency(Logs.of("Flurry"), "AD_IMPRESSION {fl.ad.type=video_request}"));
        assertEquals(Arrays.asList("videoComplete(false)", "videoComplete(true)"), Logs.of("Cocos2dxJS"));
    }

    @Test
    public void freeGameShowsNoAdBuildsNoBannerAndRewardsAtOnce() {
        // Set before start so the wrapper's init already sees a free game.
        constants.freeGame = true;
        AppActivity activity = start();
        maxAdvert.jsb_showInterstitial("level_end");
        maxAdvert.jsb_showBanner();
        maxAdvert.jsb_hideBanner();
        maxAdvert.jsb_showVideo("revive");
        // The free reward is queued rather than sent inline, so nothing reaches JS until the
        // looper runs.
        assertTrue(Logs.of("Cocos2dxJS").isEmpty());
        ShadowLooper.idleMainLooper();

        assertEquals(Collections.singletonList("videoComplete(true)"), Logs.of("Cocos2dxJS"));
        assertFalse(Logs.of("MaxAd").stream().anyMatch(line -> line.startsWith("show")));
        // No banner overlay was added under the content view.
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    // Seven failures in a row wait 2, 4, 8, 16, 32, 64 and 64 s; a load resets the backoff.
    private static void assertBackoff(MaxAdListener ad, String adUnitId) {
        // Counts the loads already logged for this unit, so the checks below are relative to them.
        int loads = Collections.frequency(Logs.of("MaxAd"), "load " + adUnitId);
        for (int i = 0; i < 7; i++) {
            // All seven failures arrive at the same moment, so their retries fall due at 2, 4, 8,
            // 16, 32, 64 and 64 s after it.
            ad.onAdLoadFailed(adUnitId, new MaxError());
        }
        // The waits add up on the clock. At 1999 ms there are 0 retries, at 2000 there is 1, at
        // 4000 there are 2, at 8000 there are 3, at 16000 there are 4 and at 32000 there are 5. At
        // 63999 there are still 5, and 64000 brings the last two together, for 7.
        long[] waits = {1999, 1, 2000, 4000, 8000, 16000, 31999, 1};
        int[] retries = {0, 1, 2, 3, 4, 5, 5, 7};
        for (int i = 0; i < waits.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waits[i]));
            assertEquals("after step " + i, loads + retries[i], Collections.frequency(Logs.of("MaxAd"), "load " + adUnitId));
        }
        // The retried loads succeeded, so the next failure waits 2 s again.
        ad.onAdLoadFailed(adUnitId, new MaxError());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Eight loads beyond the starting count: the seven retries plus the one after this
        // failure.
        assertEquals(loads + 8, Collections.frequency(Logs.of("MaxAd"), "load " + adUnitId));
    }

    @Test
    public void failedLoadsRetryWithBackoffThatALoadResets() {
        AppActivity activity = start();
        maxInterstitial interstitial = new maxInterstitial();
        interstitial.init(activity);
        assertBackoff(interstitial, INTERSTITIAL);
        maxRewardVideo video = new maxRewardVideo();
        video.init(activity);
        assertBackoff(video, REWARDED);
    }
}
