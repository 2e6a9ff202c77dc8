/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * load callback RewardedRtbLoader gives an RTB adapter, for the wrapper it loads through.
 */
package app.ads;

public final class RewardedLoadCallback {
    public final AdapterWrapper wrapper;

    public RewardedLoadCallback(AdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
