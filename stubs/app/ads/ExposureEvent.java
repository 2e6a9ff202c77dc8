/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * AdUnitExposureTracker reads whether the ad unit became visible.
 */
package app.ads;

public final class ExposureEvent {
    public final boolean visible;

    public ExposureEvent(boolean visible) {
        this.visible = visible;
    }
}
