package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startLoadsTheAdsStartsAppsFlyerAndLaysTheBannerOverTheContent() {
        // setup() drives the activity through create, start and resume, so onCreate has already
        // run.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertTrue(Logs.of("MaxAd").contains("load YOUR_MAX_INTERSTITIAL_AD_UNIT_ID"));
        assertTrue(Logs.of("MaxAd").contains("load YOUR_MAX_REWARDED_AD_UNIT_ID"));
        assertEquals("start YOUR_APPSFLYER_DEV_KEY with AppActivity", Logs.of("AppsFlyer").get(0));

        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout overlay = (RelativeLayout) content.getChildAt(0);
        // The banner is the first child of a RelativeLayout, which is itself the first child of
        // the content view.
        MaxAdView banner = (MaxAdView) overlay.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        // This is 50 dp converted to pixels; for example, at a density of 2.0 the banner height is
        // 100 px.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), params.height);
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }
}
