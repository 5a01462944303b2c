/*
 * Mutable holder for one placement's outcome. The a_2 query callback fills it in, and callers read
 * it through the short getters.
 */
package com.unity3d.scar.adapter.v2000.c;

/**
 * One placement's signal: its query string, or the error of its query.
 */
public class b_2 {
    private final String placementId;
    /**
     * Both fields start as null, and the a_2 callback sets exactly one of them, so a null query
     * beside a set error means the query failed.
     */
    private String query = null;
    private String error = null;

    public b_2(String placementId) {
        this.placementId = placementId;
    }

    public String a() {
        return this.error;
    }

    public String b() {
        return this.placementId;
    }

    public String d() {
        return this.query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setError(String error) {
        this.error = error;
    }
}
