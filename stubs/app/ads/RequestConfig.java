/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the ad
 * format's type and the request options RewardedRtbLoader reads.
 */
package app.ads;

public final class RequestConfig {
    public final AdFormat adFormat;
    public final Object requestOptions;

    public RequestConfig(AdFormat adFormat, Object requestOptions) {
        this.adFormat = adFormat;
        this.requestOptions = requestOptions;
    }

    public static final class AdFormat {
        public final int type;

        public AdFormat(int type) {
            this.type = type;
        }
    }
}
