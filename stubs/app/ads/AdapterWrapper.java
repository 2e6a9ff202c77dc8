/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: a
 * mediation adapter with its callback and name.
 */
package app.ads;

public final class AdapterWrapper {
    public final Object adapter;
    public final Object callback;
    public final String adapterName;

    public AdapterWrapper(Object adapter, Object callback, String adapterName) {
        this.adapter = adapter;
        this.callback = callback;
        this.adapterName = adapterName;
    }
}
