/*
 * Volley string request that sends ApiConfig.authorizationToken as an Authorization header on each
 * post page call; it is a GET because no method is given.
 */
package com.zenmero.boldnews.PostPage;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class PostPageRequest extends StringRequest {
        public PostPageRequest(String url, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
            super(url, successListener, errorListener);
        }

        @Override
        public final Map<String, String> getHeaders() {
            HashMap<String, String> params = new HashMap<>();
            params.put("Authorization",  ApiConfig.authorizationToken);
            return params;
        }
    }
