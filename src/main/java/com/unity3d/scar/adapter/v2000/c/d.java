/*
 * Thread-safe map from placement id to that placement's b_2 signal.
 */
package com.unity3d.scar.adapter.v2000.c;

import java.util.HashMap;
import java.util.Map;

/**
 * The signals storage: one signal per placement.
 */
public class d {
    private final Map<String, b_2> signals = new HashMap<>();

    public synchronized Map<String, b_2> a() {
        // Returns a copy made under the lock, so callers can iterate over it while signals are
        // still being added.
        return new HashMap<>(this.signals);
    }

    public synchronized void c(String placementId, b_2 signal) {
        // A second signal for the same placement id replaces the first.
        this.signals.put(placementId, signal);
    }
}
