/*
 * Stand-in for a Firebase Messaging internal (not served here), written from FcmNotificationHandler:
 * once the message is handed on by IntentDispatcher, the result is 403, the code for "fell back to
 * binding to the service".
 */
package ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultMapper implements Continuation<Void, Integer> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public Integer then(Task<Void> task) {
        return 403;
    }
}
