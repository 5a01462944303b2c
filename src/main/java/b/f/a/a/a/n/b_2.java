/*
 * Starts collecting signals for both placement-id arrays and answers through the given listener.
 */
package b.f.a.a.a.n;

import android.content.Context;

/**
 * Collects one signal per interstitial and rewarded placement for the listener.
 */
public interface b_2 {
    void a(Context context, String[] interstitialList, String[] rewardedList, a_2 listener);
}
