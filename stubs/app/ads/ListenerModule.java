/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: gives a
 * RewardedAdBuilder the holder whose listener it fills.
 */
package app.ads;

public final class ListenerModule {
    public final AdapterAdHolder holder;

    public ListenerModule(AdapterAdHolder holder) {
        this.holder = holder;
    }
}
