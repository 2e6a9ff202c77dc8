/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the task that applies the settings, storing the minimum fetch interval under the key the fetch
 * reads it from (MainActivity: fetchHandler.frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds", ...)).
 */
package config;

import java.util.concurrent.Callable;

public final class ApplySettingsTask implements Callable<Void> {
    private final RemoteConfig config;
    private final ConfigSettings settings;

    public ApplySettingsTask(RemoteConfig config, ConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only the minimum fetch interval is stored; Firebase's settings also store the fetch
        // timeout.
        config.fetchHandler.frcMetadata.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds)
                .commit();
        return null;
    }
}
