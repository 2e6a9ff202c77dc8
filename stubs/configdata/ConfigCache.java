/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * a cache holding one config snapshot, in memory (the defaults: put; the fetched values: get).
 */
package configdata;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private ConfigSnapshot snapshot;

    public synchronized Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
        return Tasks.forResult(snapshot);
    }

    /** The stored snapshot, or null when nothing has been stored. */
    public synchronized Task<ConfigSnapshot> get() {
        return Tasks.forResult(snapshot);
    }
}
