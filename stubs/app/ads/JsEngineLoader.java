/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * loader JsEngineFailureTask releases.
 */
package app.ads;

public interface JsEngineLoader {
    void release();
}
