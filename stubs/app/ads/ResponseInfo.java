/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * RewardedAdService names it in the response info getter; a type only.
 */
package app.ads;

public interface ResponseInfo {
}
