/*
 * Builds a MAX banner view at the bottom of the activity's content area and toggles its visibility
 * on request. The view sits in a full-size RelativeLayout overlay added over the existing content,
 * with full width and a fixed height taken from resources. Every listener callback is empty, so a
 * load failure triggers no retry here, unlike the interstitial and rewarded classes.
 */
package org.cocos2dx.javascript.max;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.R;
import org.cocos2dx.javascript.constants.constants;

public class maxBanner implements MaxAdViewAdListener {
    private AppActivity activity = null;
    private MaxAdView adView = null;

    /**
     * With freeGame true this returns before creating anything and leaves adView null, so show and
     * hide must not be reached; maxAdvert checks freeGame before calling them.
     */
    public void init(AppActivity appActivity) {
        this.activity = appActivity;
        if (constants.freeGame) {
            return;
        }
        ViewGroup rootView = this.activity.findViewById(android.R.id.content);
        RelativeLayout relativeLayout = new RelativeLayout(this.activity);
        // The overlay fills its parent so that ALIGN_PARENT_BOTTOM below pins the banner to the
        // bottom of the content area.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        rootView.addView(relativeLayout);
        this.adView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", this.activity);
        this.adView.setListener(this);
        // Banner height dimension resource
        int height = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.adView.setLayoutParams(params);
        relativeLayout.addView(this.adView);
        // Loading starts only after the view is in the hierarchy and its listener is set.
        this.adView.loadAd();
    }

    public void show() {
        this.adView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden banner also takes no space in the overlay.
        this.adView.setVisibility(View.GONE);
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdExpanded(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
