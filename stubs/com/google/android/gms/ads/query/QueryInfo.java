// Stand-in for Google Mobile Ads (an ad service, not rebuilt): generate answers later, on the main
// looper, with a query string made for that request and format.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        String query = format.name().toLowerCase() + "-" + UUID.randomUUID();
        // Always calls onSuccess, whereas the real generate can call onFailure instead.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new QueryInfo(query)));
    }

    public String getQuery() {
        return this.query;
    }
}
