/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: what
 * LightweightAdServiceStub.loadAd posts; it tells the stub's listener, if one is set, that the ad
 * failed to load with the error code it was given.
 */
package app.ads;

public final class ListenerNotifier implements Runnable {
    private final LightweightAdServiceStub stub;
    private final int errorCode;

    public ListenerNotifier(LightweightAdServiceStub stub, int errorCode) {
        this.stub = stub;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        if (stub.callback != null) {
            stub.callback.onRewardedAdFailedToLoad(errorCode);
        }
    }
}
