/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * adapter data, bid response and server parameters of an ad response.
 */
package app.ads;

public final class AdResponse {
    public final Object adapterData;
    public final String bidResponse;
    public final Object serverParameters;

    public AdResponse(Object adapterData, String bidResponse, Object serverParameters) {
        this.adapterData = adapterData;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
    }
}
