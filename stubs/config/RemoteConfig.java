/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the remote config with the four things MainActivity reaches: the executor its work runs on,
 * the context, the cache of defaults and the fetch handler. Nothing goes to the network.
 */
package config;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import configdata.ConfigCache;
import configdata.ConfigMetadata;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Context context;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigFetchHandler fetchHandler;

    public RemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(executor, new ConfigCache(), new ConfigMetadata(context));
    }
}
