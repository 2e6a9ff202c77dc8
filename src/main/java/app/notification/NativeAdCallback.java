/*
 * Subtype of AdCallback that adds no methods of its own.
 */
package app.notification;

public interface NativeAdCallback extends AdCallback {
}
