/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: told
 * through an EngineTask, with a code, when MessageTimeoutTask rejects the JS engine.
 */
package app.ads;

public interface EngineCallback {
    void onFailure(int code);
}
