/*
 * Holds an ad request together with the JSON object built for it, as an immutable pair.
 */
package app.ads;

import org.json.JSONObject;

public final class AdJsonPair {
    public final AdRequestData request;
    public final JSONObject json;

    public AdJsonPair(AdRequestData request, JSONObject json) {
        this.request = request;
        this.json = json;
    }
}
