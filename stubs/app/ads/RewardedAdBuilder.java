/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: builds
 * the rewarded ad component RewardedRtbLoader.collectSignals wires.
 */
package app.ads;

public interface RewardedAdBuilder {
    RewardedAdComponent build(AdConfiguration configuration, ListenerModule listeners);
}
