/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * RewardedRtbLoader hands an adapter wrapper's callback on as one; a type only.
 */
package app.ads;

public interface RtbAdapterBridge {
}
