/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * RTB ad loader RewardedRtbLoader is.
 */
package app.ads;

public interface RtbLoader {
    void loadAd(ServerTransaction transaction, AdResponse response, AdapterWrapper wrapper);

    Object collectSignals(ServerTransaction transaction, AdResponse response, AdapterWrapper wrapper);
}
