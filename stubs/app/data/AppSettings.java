/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * settings an OfflineSignalStore takes from app.core.AdServices; a type only.
 */
package app.data;

public final class AppSettings {
}
