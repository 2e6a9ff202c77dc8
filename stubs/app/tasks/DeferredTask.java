/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: what
 * MobileAdsInitCallback.onSuccess runs on the tracker's executor; it hands the adapter configuration
 * to the tracker.
 */
package app.tasks;

import app.ads.MobileAdsInitCallback;

public final class DeferredTask implements Runnable {
    private final MobileAdsInitCallback callback;
    private final String config;

    public DeferredTask(MobileAdsInitCallback callback, String config) {
        this.callback = callback;
        this.config = config;
    }

    @Override
    public void run() {
        callback.tracker.initializeAdapters(config);
    }
}
