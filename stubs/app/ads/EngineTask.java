/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: what
 * MessageTimeoutTask runs on the background executor; it tells the callback its code.
 */
package app.ads;

public final class EngineTask implements Runnable {
    private final EngineCallback callback;
    private final int code;

    public EngineTask(EngineCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onFailure(code);
    }
}
