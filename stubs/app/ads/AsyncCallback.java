/*
 * Stand-in for the Google Mobile Ads SDK's future callback (not served here), written from its
 * implementers under its two names (app.ads.AsyncCallback, ads.ResultCallback).
 */
package app.ads;

import javax.annotation.Nullable;

public interface AsyncCallback {
    void onSuccess(@Nullable Object result);

    void onFailure(Throwable error);
}
