package app.posts.fetch;

import java.util.HashMap;
import java.util.Map;

import config.ApiConfig;

import network.Callbacks;

import request.BaseRequest;

public final class PostsRequest  extends BaseRequest {

    public PostsRequest(String url, Callbacks.SuccessListener listener, Callbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    /**
     * Every request sends the configured token as its Authorization header, and no other headers
     * are added.
     */
    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("Authorization", ApiConfig.AUTH_TOKEN);
        return params;
    }

}
