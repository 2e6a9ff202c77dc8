/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: what a
 * RewardedAdBuilder builds an ad from.
 */
package app.ads;

public final class AdConfiguration {
    public final ServerTransaction transaction;
    public final AdResponse response;
    public final String adapterName;

    public AdConfiguration(ServerTransaction transaction, AdResponse response, String adapterName) {
        this.transaction = transaction;
        this.response = response;
        this.adapterName = adapterName;
    }
}
