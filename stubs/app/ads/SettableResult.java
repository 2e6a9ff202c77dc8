/*
 * Stand-in for the Google Mobile Ads SDK's settable future (not served here), written from its
 * callers (JsEngineFailureTask, RemoteAdRequestClient, InitStatusTracker.result): fail completes it
 * with the error.
 */
package app.ads;

import java.util.concurrent.CompletableFuture;

public class SettableResult<T> extends CompletableFuture<T> {
    public void fail(Throwable error) {
        completeExceptionally(error);
    }
}
