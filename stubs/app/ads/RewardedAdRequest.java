/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * RewardedAdService names it in loadAd; a type only.
 */
package app.ads;

public interface RewardedAdRequest {
}
