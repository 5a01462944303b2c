/*
 * Starts one Google Mobile Ads QueryInfo request per placement ID, interstitial IDs first and then
 * rewarded ones, and all requests share one dispatch group. a() is called on the group before each
 * request, and the group is handed to each request's listener. c() then receives the runnable that
 * turns the stored signals into a single answer for the caller's listener. Both static fields are
 * shared by every instance: signalsStorage holds whatever the latest constructor received, and
 * signalsMap is replaced on every run.
 */
package com.unity3d.scar.adapter.v2000.c;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ScarSignalCollector implements b.f.a.a.a.n.b_2 {

    private static d signalsStorage;

    private static Map<String, String> signalsMap;

    // Runs once every query has finished and reports the collected signals.
    private class SignalsReadyRunnable implements Runnable {

        private b.f.a.a.a.n.a_2 listener;

        public SignalsReadyRunnable(b.f.a.a.a.n.a_2 listener) {
            this.listener = listener;
        }

        @Override // java.lang.Runnable
        public void run() {
            ScarSignalCollector.signalsMap = new HashMap<>();
            String error = null;
            // Each entry's b() becomes a key and its d() the value, so a duplicate key keeps
            // whichever entry the storage map's order visits last; error ends up holding the last
            // non-null a() seen.
            for (Map.Entry<String, b_2> entry : ScarSignalCollector.signalsStorage.a().entrySet()) {
                b_2 value = entry.getValue();
                ScarSignalCollector.signalsMap.put(value.b(), value.d());
                if (value.a() != null) {
                    error = value.a();
                }
            }
            // A non-empty map wins even when some entry carried an error, e.g. two entries, one
            // with an error, still yield a JSON object of two pairs; failure is reported only when
            // the map is empty and an error was seen.
            if (ScarSignalCollector.signalsMap.size() > 0) {
                this.listener.onSignalsCollected(new JSONObject(ScarSignalCollector.signalsMap).toString());
            } else if (error == null) {
                this.listener.onSignalsCollected("");
            } else {
                this.listener.onSignalsCollectionFailed(error);
            }
        }
    }

    public ScarSignalCollector(d storage) {
        signalsStorage = storage;
    }

    private void getSCARSignal(Context context, String placementId, AdFormat adFormat, b.f.a.a.a.a_2 dispatchGroup) {
        AdRequest adRequest = new AdRequest.Builder().build();
        b_2 signal = new b_2(placementId);
        a_2 queryListener = new a_2(signal, dispatchGroup);
        // The signal goes to signalsStorage.c under its placement ID before QueryInfo.generate
        // starts, and the same object is the one the query listener holds.
        signalsStorage.c(placementId, signal);
        QueryInfo.generate(context, adFormat, adRequest, queryListener);
    }

    @Override // b.f.a.a.a.n.b_2
    public void a(Context context, String[] interstitialList, String[] rewardedList, b.f.a.a.a.n.a_2 listener) {
        b.f.a.a.a.a_2 dispatchGroup = new b.f.a.a.a.a_2();
        for (String placementId : interstitialList) {
            dispatchGroup.a();
            getSCARSignal(context, placementId, AdFormat.INTERSTITIAL, dispatchGroup);
        }
        for (String placementId : rewardedList) {
            dispatchGroup.a();
            getSCARSignal(context, placementId, AdFormat.REWARDED, dispatchGroup);
        }
        dispatchGroup.c(new SignalsReadyRunnable(listener));
    }
}
