package app.auth;

import java.util.HashMap;
import java.util.Map;

import net.RequestCallbacks;

import config.ApiConfig;

import requests.TextRequest;

public final class AuthorizedRequest extends TextRequest {

    public AuthorizedRequest(String url, RequestCallbacks.ResultListener listener, RequestCallbacks.FailureListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Each call builds a fresh map holding only the Authorization header, reading the current
        // token.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", ApiConfig.authToken);
        return headers;
    }
}
