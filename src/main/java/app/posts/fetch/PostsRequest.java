/*
 * Volley GET string request whose headers hold only an Authorization value, read from
 * ApiConfig.authorizationToken.
 */
package app.posts.fetch;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class PostsRequest  extends StringRequest {

    public PostsRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A new map is built on each call, so the current token is read every time headers are
        // requested.
        Map<String, String> params = new HashMap<String, String>();
        params.put("Authorization", ApiConfig.authorizationToken);
        return params;
    }

}
