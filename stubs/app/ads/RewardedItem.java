/*
 * Stand-in for the Google Mobile Ads SDK's rewarded IRewardItem (not served here), written from
 * RewardItemProxy.
 */
package app.ads;

import android.os.RemoteException;

public interface RewardedItem {
    String getType() throws RemoteException;

    int getAmount() throws RemoteException;
}
