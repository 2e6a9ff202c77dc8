/*
 * Stand-in for the Google Mobile Ads SDK's ad-unit exposure reporter (not served here), written from
 * AdUnitExposureTracker. The real one hands begin / end exposure to Firebase Analytics, in process or
 * through the measurement service; neither is here, so reporting is on, runs in process and goes to
 * the log.
 */
package app.ads;

import android.content.Context;

public class ExposureReporter {
    public boolean isEnabled(Context context) {
        return true;
    }

    public static boolean isRemoteAvailable(Context context) {
        return false;
    }

    public void invokeRemote(String method, Object call) {
        throw new IllegalStateException("No measurement service runs here for " + method);
    }

    public void invokeLocal(Context context, String adUnitId, String method) {
        AdLog.debug(method + ": " + adUnitId);
    }
}
