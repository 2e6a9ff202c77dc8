/*
 * Stand-in for Google Mobile Ads' AdListener (play-services-ads, not served here), under the name
 * the app's code uses.
 */
package app.advert;

public abstract class AdEventListener {

    /**
     * Only onAdLoaded exists here; AdListener also has failure, open, close and click callbacks.
     */
    public void onAdLoaded() {
    }
}
