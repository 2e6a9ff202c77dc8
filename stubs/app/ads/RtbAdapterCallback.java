/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * adapter wrapper's callback, which RewardedRtbLoader hands to the adapter as its bridge and gives
 * the built component's adapter listener.
 */
package app.ads;

public interface RtbAdapterCallback extends RtbAdapterBridge {
    void setAdapterListener(Object listener);
}
