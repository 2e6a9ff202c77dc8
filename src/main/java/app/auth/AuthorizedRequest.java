/*
 * A Volley string request that sends a single Authorization header, taken from ApiConfig whenever
 * Volley asks for the headers.
 */
package app.auth;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import app.config.ApiConfig;

import com.android.volley.toolbox.StringRequest;

public final class AuthorizedRequest extends StringRequest {

    public AuthorizedRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // This map replaces any default headers. The token is read on each call, so a later change
        // to it applies to new requests.
        headers.put("Authorization", ApiConfig.authorizationToken);
        return headers;
    }
}
