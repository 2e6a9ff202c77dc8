package app.auth;

import net.RequestCallbacks;

/**
 * A failed request leads to no retry, message or navigation.
 */
public final class ErrorResponseListener implements RequestCallbacks.FailureListener {
    @Override
    public final void onErrorResponse() {}
}
