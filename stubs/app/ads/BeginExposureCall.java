/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * remote beginAdUnitExposure call AdUnitExposureTracker hands to ExposureReporter, with its unit id.
 */
package app.ads;

public final class BeginExposureCall {
    public final String adUnitId;

    public BeginExposureCall(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
