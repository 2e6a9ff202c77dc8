/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * error JsEngineFailureTask fails its result with.
 */
package app.ads;

public class JsEngineException extends Exception {
    public JsEngineException(String message) {
        super(message);
    }
}
