/*
 * Stand-in for Firebase Remote Config (not served here), written from MainActivity's calls:
 * the step after the fetch, which drops the fetched snapshot from the result.
 */
package common;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigSnapshot;

public final class TaskContinuations {
    public static final SuccessContinuation<ConfigSnapshot, Void> AFTER_FETCH =
            snapshot -> Tasks.forResult(null);
}
