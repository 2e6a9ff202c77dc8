/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: holds a
 * response's RTB adapter, and the event listener set once the component is built.
 */
package app.ads;

public final class AdapterAdHolder {
    public final AdResponse response;
    public final RtbAdapter adapter;
    public final boolean bidding;
    public Object listener;

    public AdapterAdHolder(AdResponse response, RtbAdapter adapter, boolean bidding) {
        this.response = response;
        this.adapter = adapter;
        this.bidding = bidding;
    }
}
