/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * OfflineSignalStore takes and keeps one; a type only.
 */
package app.ads;

public interface EventReporter {
}
