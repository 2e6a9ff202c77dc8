/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the stored settings of the fetch, in the app's shared preferences (MainActivity reads them).
 */
package configdata;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigMetadata {
    public final SharedPreferences preferences;

    public ConfigMetadata(Context context) {
        preferences = context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE);
    }
}
