/*
 * Tracks whether one ad unit is on screen and reports each change to the exposure reporter in
 * AdServices.instance. Visibility events arrive through onEvent, which passes the flag to
 * setExposed. Only a change from the stored state produces a begin or end report, and the lock
 * keeps concurrent calls from reporting the same change twice. Reports go through invokeRemote
 * when isRemoteAvailable allows it, otherwise through invokeLocal.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import callbacks.EndExposureCall;
import app.core.AdServices;

public final class AdUnitExposureTracker implements ExposureListener {
    public final Context context;
    public String adUnitId;
    public boolean exposed;
    public final Object lock;

    public AdUnitExposureTracker(Context context, String adUnitId) {
        Context appContext;
        // Keeps the application context when there is one, falling back to the given context only
        // when it has none.
        if (context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }
        this.context = appContext;
        this.adUnitId = adUnitId;
        this.exposed = false;
        this.lock = new Object();
    }

    @Override
    public final void onEvent(ExposureEvent event) {
        setExposed(event.visible);
    }

    /**
     * If the reporter is disabled, the stored state is not updated at all. For example, with
     * exposed false, a call with true while disabled leaves it false, so the next true after
     * enabling still reports a begin.
     */
    public final void setExposed(boolean exposed) {
        if (AdServices.instance.exposureReporter.isEnabled(this.context)) {
            synchronized (this.lock) {
                boolean current = this.exposed;
                if (current != exposed) {
                    this.exposed = exposed;
                    // With an empty or null unit id the state still flips, but nothing is
                    // reported.
                    if (!TextUtils.isEmpty(this.adUnitId)) {
                        if (this.exposed) {
                            ExposureReporter reporter = AdServices.instance.exposureReporter;
                            Context appContext = this.context;
                            String unitId = this.adUnitId;
                            if (reporter.isEnabled(appContext)) {
                                if (ExposureReporter.isRemoteAvailable(appContext)) {
                                    reporter.invokeRemote("beginAdUnitExposure", new BeginExposureCall(unitId));
                                } else {
                                    reporter.invokeLocal(appContext, unitId, "beginAdUnitExposure");
                                }
                            }
                        } else {
                            ExposureReporter reporter = AdServices.instance.exposureReporter;
                            Context appContext = this.context;
                            String unitId = this.adUnitId;
                            if (reporter.isEnabled(appContext)) {
                                if (ExposureReporter.isRemoteAvailable(appContext)) {
                                    reporter.invokeRemote("endAdUnitExposure", new EndExposureCall(unitId));
                                } else {
                                    reporter.invokeLocal(appContext, unitId, "endAdUnitExposure");
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
