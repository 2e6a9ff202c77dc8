/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * NativeAdCallback extends it; a type only.
 */
package app.notification;

public interface AdCallback {
}
