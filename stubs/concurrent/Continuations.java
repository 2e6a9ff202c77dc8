/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the step after the defaults are stored, which drops the stored snapshot from the result.
 */
package concurrent;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigSnapshot;

public final class Continuations {
    public static final SuccessContinuation<ConfigSnapshot, Void> AFTER_DEFAULTS =
            snapshot -> Tasks.forResult(null);
}
