/*
 * Adapts the query-generation callback from Google Mobile Ads. Each answer, whether a query or an
 * error, is written into that placement's b_2 signal before the dispatch group is left. As a
 * result, the group's completion callback only ever sees signals that are filled in.
 */
package com.unity3d.scar.adapter.v2000.c;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Keeps one query's answer in its signal, then leaves the dispatch group.
 */
public class a_2 extends QueryInfoGenerationCallback {
    private final b_2 signal;
    private final b.f.a.a.a.a_2 dispatchGroup;

    public a_2(b_2 signal, b.f.a.a.a.a_2 dispatchGroup) {
        this.signal = signal;
        this.dispatchGroup = dispatchGroup;
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onSuccess(QueryInfo queryInfo) {
        this.signal.setQuery(queryInfo.getQuery());
        this.dispatchGroup.b();
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onFailure(String error) {
        // A failed query still leaves the group; without this, the count would stay above zero and
        // completion would never run.
        this.signal.setError(error);
        this.dispatchGroup.b();
    }
}
