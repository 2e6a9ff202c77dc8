/*
 * Sends a GET request, as the three-argument StringRequest constructor does, that carries the
 * configured authorization token as its only header.
 */
package com.zenmero.boldnews.ArticlePage;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class AuthenticatedRequest extends StringRequest {
  public AuthenticatedRequest(String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
    super(url,listener, errorListener);
  }

  @Override
  public Map<String, String> getHeaders() {
    Map<String, String>  params = new HashMap<String, String>();
    params.put("Authorization", ApiConfig.authorizationToken);
    return params;
  }
}
