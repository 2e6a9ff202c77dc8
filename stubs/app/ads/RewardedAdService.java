/*
 * Stand-in for the Google Mobile Ads SDK's rewarded ad service (not served here), written from its
 * caller: the calls LightweightAdServiceStub answers.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class RewardedAdService {
    public abstract boolean isReady();

    public abstract void pauseWith(IObjectWrapper handle);

    public abstract void setUserId(String str);

    public abstract void pause();

    public abstract Bundle getMetadata();

    public abstract void resumeWith(IObjectWrapper handle);

    public abstract void destroy();

    public abstract String getAdapterClassName();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setEventListener(AdEventListener listener);

    public abstract void show();

    public abstract boolean isLoaded();

    public abstract void setListener(RewardedAdListener listener);

    public abstract void setCustomData(String str);

    public abstract void setAdListenerBinder(AdListenerBinder binder);

    public abstract void destroyWith(IObjectWrapper handle);

    public abstract void resume();

    public abstract void start();

    public abstract void loadAd(RewardedAdRequest request);

    public abstract void setImmersiveMode(boolean enabled);

    public abstract void showWith(IObjectWrapper handle);
}
