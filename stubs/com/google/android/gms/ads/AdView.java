/*
 * Stand-in for Google Mobile Ads' banner view (play-services-ads, not served here), written from
 * the app's calls: nothing is fetched, the banner stays blank and its listener hears that it has
 * loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.advert.AdEventListener;
import app.advert.AdLoadRequest;

public final class AdView extends FrameLayout {
    private AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Like the real SDK, the load ends later on the main thread, so a listener set after this call
     * still hears it.
     */
    public void loadAd(AdLoadRequest request) {
        // Needs no ad size or unit id here; the SDK's AdView throws IllegalStateException if
        // either is unset.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }
}
