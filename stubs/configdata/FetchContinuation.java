/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the fetch. Given the fetched snapshot held so far, it keeps it while it is younger than the
 * minimum fetch interval; otherwise it fetches, and as there is no server here the fetch brings
 * nothing new: an empty snapshot stamped with the fetch time is stored.
 */
package configdata;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchContinuation implements Continuation<ConfigSnapshot, Task<ConfigSnapshot>> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalSeconds;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<ConfigSnapshot> then(Task<ConfigSnapshot> cached) throws Exception {
        ConfigSnapshot last = cached.isSuccessful() ? cached.getResult() : null;
        long now = System.currentTimeMillis();
        // The age comes from the cached snapshot's fetch time here; Firebase reads the last
        // successful fetch time from its metadata and also honours throttling backoff.
        if (last != null && now - last.fetchTime.getTime() < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(last);
        }
        return handler.fetchedConfigsCache.put(new ConfigSnapshot(new JSONObject(), new Date(now), new JSONArray(),
                new JSONObject()));
    }
}
