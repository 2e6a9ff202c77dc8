/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the fetch handler with the members MainActivity reads: the default minimum fetch interval `i`
 * (12 hours, in seconds), the stored settings `g`, the cache of fetched values `e` and the
 * executor `c` the fetch runs on.
 */
package com.google.firebase.remoteconfig.internal;

import configdata.ConfigCache;
import configdata.ConfigMetadata;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long i = 12 * 60 * 60;

    public final ConfigMetadata g;
    public final ConfigCache e;
    public final Executor c;

    public ConfigFetchHandler(Executor c, ConfigCache e, ConfigMetadata g) {
        this.c = c;
        this.e = e;
        this.g = g;
    }
}
