/*
 * A Volley string request for the dashboard endpoint that sends ApiConfig's authorization token as
 * an Authorization header on every call; the two-listener StringRequest constructor issues a GET.
 */
package com.zenmero.boldnews.Dashboard;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class DashboardRequest extends StringRequest {

    public DashboardRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", ApiConfig.authorizationToken);
        return headers;
    }
}
