/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * PendingCheckTask checks that a PendingState's callback is one; a type only.
 */
package app.ads;

public interface PendingCallback {
}
