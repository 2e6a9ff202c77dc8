/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * VideoControllerHolder gives one; a type only.
 */
package ads;

public interface RemoteVideoController {
}
