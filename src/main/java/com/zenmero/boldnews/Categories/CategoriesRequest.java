/*
 * Volley string request that attaches ApiConfig.authorizationToken as an Authorization header to
 * each category call; it is a GET because no method is given.
 */
package com.zenmero.boldnews.Categories;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class CategoriesRequest extends StringRequest {
        public CategoriesRequest(String url, Response.Listener<String> successListener, Response.ErrorListener errorListener) {
            super(url, successListener, errorListener);
        }

        @Override
        public final Map<String, String> getHeaders() {
            HashMap<String, String> params = new HashMap<>();
            params.put("Authorization",  ApiConfig.authorizationToken);
            return params;
        }
    }
