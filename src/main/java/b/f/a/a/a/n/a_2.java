/*
 * Receives the outcome of a collection: either the combined signals string or an error message.
 */
package b.f.a.a.a.n;

/**
 * Told the signals once every query has ended; handed in by the caller.
 */
public interface a_2 {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
