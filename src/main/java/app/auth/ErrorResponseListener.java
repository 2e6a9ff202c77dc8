/*
 * A Volley error listener that ignores every error, so failures have no effect.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorResponseListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {}
}
