/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: what
 * a VideoControllerProvider gives; a type only.
 */
package app.ads;

public interface VideoControllerHandle {
}
