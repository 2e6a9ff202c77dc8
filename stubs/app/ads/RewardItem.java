/*
 * Stand-in for the Google Mobile Ads SDK's reward IRewardItem (not served here), written from
 * RewardItemStub.
 */
package app.ads;

public interface RewardItem {
    String getType();

    int getAmount();
}
