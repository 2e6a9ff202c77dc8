/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the component that makes the default remote config once and hands it out.
 */
package config;

import android.content.Context;

public final class ConfigComponent {
    private final Context context;
    private RemoteConfig defaultConfig;

    public ConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig(context);
        }
        return defaultConfig;
    }
}
