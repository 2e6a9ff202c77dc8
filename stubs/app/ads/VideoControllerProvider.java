/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: what
 * NullVideoControllerProvider is.
 */
package app.ads;

public interface VideoControllerProvider {
    VideoControllerHandle getVideoController();
}
