/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * handler LightweightAdServiceStub posts to the main thread with.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
