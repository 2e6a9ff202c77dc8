/*
 * Stand-in for the Google Mobile Ads SDK's initialization status tracker (not served here), written
 * from MobileAdsInitCallback and the DeferredTask it runs: what they read and set, the status they
 * record and the adapter configuration they hand on.
 */
package app.ads;

import java.util.concurrent.Executor;

public abstract class InitStatusTracker {
    public boolean finished;
    public long startTime;
    public Executor executor;
    public SettableResult<Object> result;

    public abstract void recordAdapterStatus(String className, boolean ready, String description, int latencyMs);

    public abstract void initializeAdapters(String config);
}
