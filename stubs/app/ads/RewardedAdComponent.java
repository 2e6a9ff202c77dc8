/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * listeners and the ad RewardedRtbLoader.collectSignals takes from a built component.
 */
package app.ads;

public interface RewardedAdComponent {
    Object getEventListener();

    Object getAdapterListener();

    Object getAd();
}
