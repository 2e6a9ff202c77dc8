package f2;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The search request: a GET that sends ApiConfig.authorizationToken as its Authorization header,
 * like every other request to the news API.
 */
public final class JsonRequest extends StringRequest {
    public JsonRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", ApiConfig.authorizationToken);
        return headers;
    }
}
