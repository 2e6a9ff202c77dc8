/*
 * Stand-in for Google Mobile Ads' MobileAds.initialize (play-services-ads, not served here), under
 * the name the app's code uses: there is nothing to start, so the listener is told at once.
 */
package app.ads;

import android.content.Context;

import app.init.InitListener;

public final class AdsInitializer {

    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized();
    }
}
