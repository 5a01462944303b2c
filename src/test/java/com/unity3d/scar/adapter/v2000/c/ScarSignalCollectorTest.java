package com.unity3d.scar.adapter.v2000.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScarSignalCollectorTest {
    /**
     * Each listener call appends one entry here, with failures prefixed by "failed: ", so the
     * list's size counts the reports.
     */
    private final List<String> collected = new ArrayList<>();

    // The listener as the ads SDK hands it in.
    private final b.f.a.a.a.n.a_2 listener = new b.f.a.a.a.n.a_2() {
        @Override
        public void onSignalsCollected(String signals) {
            collected.add(signals);
        }

        @Override
        public void onSignalsCollectionFailed(String error) {
            collected.add("failed: " + error);
        }
    };

    private void collect(String[] interstitials, String[] rewarded) {
        Context context = RuntimeEnvironment.getApplication();
        new ScarSignalCollector(new d()).a(context, interstitials, rewarded, this.listener);
    }

    @Test
    public void signalsOfEveryPlacementAreReportedAsOneJsonObjectAndNoneAsEmpty() throws Exception {
        collect(new String[] {"inter_a", "inter_b"}, new String[] {"reward_a"});
        // Runs the three posted generate answers; the report comes from the last of them.
        ShadowLooper.idleMainLooper();

        assertEquals(1, this.collected.size());
        JSONObject signals = new JSONObject(this.collected.get(0));
        // Two interstitials plus one rewarded placement give three keys, one per placement id.
        assertEquals(3, signals.length());
        assertTrue(signals.getString("inter_a").startsWith("interstitial-"));
        assertTrue(signals.getString("inter_b").startsWith("interstitial-"));
        assertTrue(signals.getString("reward_a").startsWith("rewarded-"));
        assertNotEquals(signals.getString("inter_a"), signals.getString("inter_b"));

        // With no placement at all, the empty string comes at once.
        collect(new String[0], new String[0]);
        // Index 1, because the first report is still held at index 0; no looper run was needed for
        // this one.
        assertEquals("", this.collected.get(1));
    }

    @Test
    public void nothingIsReportedBeforeTheLastQueryHasAnswered() {
        collect(new String[] {"inter_a", "inter_b"}, new String[] {"reward_a"});
        assertTrue(this.collected.isEmpty());
        // Each runOneTask answers one of the three queries; after two answers one query is still
        // out, so nothing is reported yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(this.collected.isEmpty());
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The third answer delivers the report inside its own task, with no further looper run.
        assertEquals(1, this.collected.size());
    }
}
