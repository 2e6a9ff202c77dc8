/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the fetch handler with the members MainActivity reads: the default minimum fetch interval
 * (12 hours, in seconds), the stored settings, the cache of fetched values and the executor the
 * fetch runs on.
 */
package com.google.firebase.remoteconfig.internal;

import configdata.ConfigCache;
import configdata.ConfigMetadata;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    public final ConfigMetadata frcMetadata;
    public final ConfigCache fetchedConfigsCache;
    public final Executor executor;

    public ConfigFetchHandler(Executor executor, ConfigCache fetchedConfigsCache, ConfigMetadata frcMetadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = frcMetadata;
    }
}
