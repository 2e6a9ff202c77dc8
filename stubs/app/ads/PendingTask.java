/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: a task
 * JsEngineFailureTask is.
 */
package app.ads;

public interface PendingTask {
    void run();
}
