/*
 * Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads 19, not served here), under
 * the names the app's code uses: a load brings a blank ad and tells the listener; show() shows
 * nothing and only notes that it was called.
 */
package app.advert;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FullPageAd {
    public String unitId;
    private AdEventListener listener;
    private boolean loaded;
    public boolean shown;

    public FullPageAd(Context context) {
    }

    public void setUnitId(String unitId) {
        // The unit id can be set again here; the SDK's InterstitialAd throws IllegalStateException
        // when it is already set.
        this.unitId = unitId;
    }

    /**
     * The load ends later on the main thread, so a listener set after this call still hears it.
     */
    public void load(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown = true;
    }
}
