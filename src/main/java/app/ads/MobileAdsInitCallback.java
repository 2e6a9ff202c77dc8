/*
 * Callback for the MobileAds initialization future that writes the outcome into an
 * InitStatusTracker. Both paths mark the tracker finished and record a status for the MobileAds
 * entry. The status includes the time since the tracker's startTime, cast to int. Success then
 * hands the String result to the tracker's executor; failure fails the tracker's result.
 */
package app.ads;

import javax.annotation.Nullable;

import app.core.AdServices;
import app.tasks.DeferredTask;

public final class MobileAdsInitCallback implements AsyncCallback {
    public final InitStatusTracker tracker;

    public MobileAdsInitCallback(InitStatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        // The result is expected to be a String; any other type makes this cast throw.
        String str = (String) result;
        // Locks this callback, not the tracker, so it only orders the two callbacks of this
        // instance.
        synchronized (this) {
            this.tracker.finished = true;
            this.tracker.recordAdapterStatus("com.google.android.gms.ads.MobileAds", true, "", (int) (AdServices.instance.clock.currentTime() - this.tracker.startTime));
            // Follow-up work runs on the tracker's executor through a DeferredTask holding this
            // callback and the result string.
            this.tracker.executor.execute(new DeferredTask(this, str));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        synchronized (this) {
            this.tracker.finished = true;
            this.tracker.recordAdapterStatus("com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (AdServices.instance.clock.currentTime() - this.tracker.startTime));
            // A plain Exception with no message or cause is used, so the original throwable is not
            // passed on through the result.
            this.tracker.result.fail(new Exception());
        }
    }
}
