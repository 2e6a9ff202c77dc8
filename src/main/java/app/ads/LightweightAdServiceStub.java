/*
 * Rewarded ad service used when only the lightweight SDK path is available. Nearly every method is
 * a no-op or returns an empty or negative value. The only state kept is the listener passed to
 * setListener. loadAd never loads anything: it logs an error about missing or outdated Google Play
 * services and posts a ListenerNotifier to the UI thread.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class LightweightAdServiceStub extends RewardedAdService {
    /**
     * Set only through setListener; nothing else in this class reads or clears it.
     */
    public RewardedAdListener callback;

    @Override
    public final boolean isReady() {
        // Always false, since loadAd never produces an ad.
        return false;
    }

    @Override
    public final void pauseWith(IObjectWrapper handle) {
    }

    @Override
    public final void setUserId(String str) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final Bundle getMetadata() {
        // A fresh empty Bundle on each call rather than null, so callers can read from it without
        // a null check.
        return new Bundle();
    }

    @Override
    public final void resumeWith(IObjectWrapper handle) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final String getAdapterClassName() {
        // No adapter ever serves ads here, so there is no class name to report.
        return null;
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final void setEventListener(AdEventListener listener) {
    }

    @Override
    public final void show() {
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void setListener(RewardedAdListener listener) {
        this.callback = listener;
    }

    @Override
    public final void setCustomData(String str) {
    }

    @Override
    public final void setAdListenerBinder(AdListenerBinder binder) {
    }

    @Override
    public final void destroyWith(IObjectWrapper handle) {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void loadAd(RewardedAdRequest request) {
        AdLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The notifier is posted to the UI handler instead of run directly, so it executes later
        // on that thread rather than inside loadAd.
        UiThread.handler.post(new ListenerNotifier(this, 0));
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final void showWith(IObjectWrapper handle) {
    }
}
