/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * listener LightweightAdServiceStub keeps, told by ListenerNotifier that the ad failed to load.
 */
package app.ads;

public interface RewardedAdListener {
    void onRewardedAdFailedToLoad(int errorCode);
}
