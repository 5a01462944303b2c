// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the ad formats that are queried.
package com.google.android.gms.ads;

/**
 * The real enum has more formats, such as BANNER.
 */
public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
