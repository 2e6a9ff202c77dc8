/*
 * Drives an RtbAdapter for rewarded ads. loadAd first passes the response's adapter data to the
 * adapter. It then asks for either a rewarded interstitial or a plain rewarded ad, based on the
 * request's format type, and hands over the bid response, server parameters, request options,
 * wrapped context and callbacks. collectSignals builds a rewarded ad component around a holder,
 * wires the component's listeners into the holder and the adapter callback, and returns its ad.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class RewardedRtbLoader implements RtbLoader {
    public final RewardedAdBuilder adLoader;
    public final Context context;

    public RewardedRtbLoader(Context context, RewardedAdBuilder adLoader) {
        this.context = context;
        this.adLoader = adLoader;
    }

    @Override
    public final void loadAd(ServerTransaction transaction, AdResponse response, AdapterWrapper wrapper) {
        try {
            ((RtbAdapter) wrapper.adapter).setAdapterData(response.adapterData);
            // Format type 3 selects the rewarded-interstitial call; every other type takes the
            // plain rewarded call.
            if (((RequestConfig) transaction.request.config).adFormat.type == 3) {
                ((RtbAdapter) wrapper.adapter).loadRewardedInterstitial(response.bidResponse, response.serverParameters.toString(), ((RequestConfig) transaction.request.config).requestOptions, ObjectWrapper.wrap(this.context), new RewardedLoadCallback(wrapper), (RtbAdapterBridge) wrapper.callback);
            } else {
                ((RtbAdapter) wrapper.adapter).loadRewarded(response.bidResponse, response.serverParameters.toString(), ((RequestConfig) transaction.request.config).requestOptions, ObjectWrapper.wrap(this.context), new RewardedLoadCallback(wrapper), (RtbAdapterBridge) wrapper.callback);
            }
        } catch (RemoteException e) {
            // Only RemoteException is caught and logged, so the caller gets no exception for it.
            // Other exceptions, such as a failed cast, propagate.
            AdLog.logError("Remote exception loading a rewarded RTB ad", e);
        }
    }

    @Override
    public final Object collectSignals(ServerTransaction transaction, AdResponse response, AdapterWrapper wrapper) {
        // The holder is created first and passed into the component, but its listener is set only
        // after build returns.
        AdapterAdHolder holder = new AdapterAdHolder(response, (RtbAdapter) wrapper.adapter, true);
        RewardedAdComponent component = this.adLoader.build(new AdConfiguration(transaction, response, wrapper.adapterName), new ListenerModule(holder));
        holder.listener = component.getEventListener();
        ((RtbAdapterCallback) wrapper.callback).setAdapterListener(component.getAdapterListener());
        return component.getAd();
    }
}
