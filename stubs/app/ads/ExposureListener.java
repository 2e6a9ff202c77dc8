/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: what
 * AdUnitExposureTracker listens to.
 */
package app.ads;

public interface ExposureListener {
    void onEvent(ExposureEvent event);
}
