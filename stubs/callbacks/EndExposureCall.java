/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * remote endAdUnitExposure call AdUnitExposureTracker hands to ExposureReporter, with its unit id.
 */
package callbacks;

public final class EndExposureCall {
    public final String adUnitId;

    public EndExposureCall(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
