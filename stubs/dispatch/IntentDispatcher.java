/*
 * Stand-in for Firebase Messaging's broadcast processor (not served here), written from
 * FcmNotificationHandler: hands the message intent to the app's messaging service and gives a task
 * that is done once it is handed on.
 */
package dispatch;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IntentDispatcher {
    public static final Object LOCK = new Object();

    public static Task<Void> dispatch(Context context, Intent intent) {
        synchronized (LOCK) {
            context.startService(intent);
        }
        return Tasks.forResult(null);
    }
}
