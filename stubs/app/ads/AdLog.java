/*
 * Stand-in for the Google Mobile Ads SDK's logger (not served here), written from its callers under
 * its three names (app.ads.AdLog, ads.AdLog, app.ads.AdLogger): each message goes to the "Ads" tag.
 */
package app.ads;

import android.util.Log;

public final class AdLog {
    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
