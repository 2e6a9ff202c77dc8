/*
 * Completion callback for the remote-config fetch-and-activate task. On success it logs the
 * Boolean result at debug level, and on failure it logs the task's exception at warning level,
 * both under the tag FetchCompleteListener.
 */
package handlers;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.zenmero.boldnews.MainActivity;

/**
 * Hears the end of the splash's remote-config fetch and activation, and logs how it went; the
 * splash goes on to Dashboard either way.
 */
public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
    public static final String TAG = "FetchCompleteListener";

    public FetchCompleteListener(MainActivity activity) {
        // The listener is registered with this activity (addOnCompleteListener(activity, ...)),
        // which stops it once the splash is gone; it needs nothing from it.
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // getResult is read only after isSuccessful, because on a failed task it throws instead of
        // returning.
        if (task.isSuccessful()) {
            Log.d(TAG, "Remote config fetched, activated: " + task.getResult());
        } else {
            Log.w(TAG, "Remote config fetch failed.", task.getException());
        }
    }
}
