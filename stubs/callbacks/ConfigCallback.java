/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the step after a fetch, activating the fetched values. Its result says whether anything new was
 * activated; a fetch here brings nothing new, so it is false.
 */
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.RemoteConfig;

public final class ConfigCallback implements SuccessContinuation<Void, Boolean> {

    public ConfigCallback(RemoteConfig config) {
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return Tasks.forResult(false);
    }
}
