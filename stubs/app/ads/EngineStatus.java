/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the JS
 * engine's state, which MessageTimeoutTask reads and may reject.
 */
package app.ads;

public interface EngineStatus {
    int getState();

    void reject();
}
