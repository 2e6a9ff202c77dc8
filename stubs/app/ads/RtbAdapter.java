/*
 * Stand-in for the Google Mobile Ads SDK's RTB adapter binder (not served here), written from
 * RewardedRtbLoader: the adapter data and the two rewarded loads it asks for.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RtbAdapter {
    void setAdapterData(Object adapterData);

    void loadRewardedInterstitial(String bidResponse, String serverParameters, Object requestOptions, IObjectWrapper context, RewardedLoadCallback callback, RtbAdapterBridge bridge) throws RemoteException;

    void loadRewarded(String bidResponse, String serverParameters, Object requestOptions, IObjectWrapper context, RewardedLoadCallback callback, RtbAdapterBridge bridge) throws RemoteException;
}
