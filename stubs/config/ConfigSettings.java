/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the settings, built from a Builder whose minimum fetch interval (seconds) the caller sets.
 */
package config;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class ConfigSettings {
    public final long minimumFetchIntervalSeconds;

    public ConfigSettings(Builder builder) {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public static final class Builder {
        public long minimumFetchIntervalSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}
