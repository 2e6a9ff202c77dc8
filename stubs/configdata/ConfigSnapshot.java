/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * a snapshot of config values (a JSON object of string values) and the time they were fetched.
 * MainActivity passes an empty array and an empty object as well; nothing here reads them.
 */
package configdata;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigSnapshot {
    /** The fetch time of values that were never fetched, such as the in-app defaults. */
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray array, JSONObject object)
            throws JSONException {
        // A copy, so later changes to the caller's object don't reach the stored values.
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}
