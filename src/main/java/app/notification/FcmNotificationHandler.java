/*
 * Holds a context and a notification payload and uses them in two ways. As a Task continuation, it
 * may hand a launch off to IntentDispatcher. It also reads a launch URL from the payload's
 * "custom" JSON under OneSignal's open-activity settings. Both roles cast the same two untyped
 * fields, so the constructor used must fit the role.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import ads.ResultMapper;

import com.onesignal.OSNotificationOpenAppSettings;

import dispatch.IntentDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.util.PlatformVersion;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class FcmNotificationHandler implements Continuation {
    public final Object context;
    public final Object fcmPayload;

    /**
     * Rejects a null context or payload through Kotlin's parameter checks.
     */
    public FcmNotificationHandler(Context context, JSONObject fcmPayload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fcmPayload, "fcmPayload");
        this.context = context;
        this.fcmPayload = fcmPayload;
    }

    /**
     * Only on Android O or later, with a task result of 402, does it dispatch the stored intent
     * and map that task's result with ResultMapper; in every other case it returns the incoming
     * task unchanged.
     */
    @Override
    public final Object then(Task task) {
        Context context = (Context) this.context;
        Intent intent = (Intent) this.fcmPayload;
        return (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) ? IntentDispatcher.dispatch(context, intent).continueWith(Runnable::run, ResultMapper.INSTANCE) : task;
    }

    /**
     * Unchecked constructor; the continuation role needs the second value to be an Intent.
     */
    public FcmNotificationHandler(Object first, Object second) {
        this.context = first;
        this.fcmPayload = second;
    }

    /**
     * True when the settings ask to open an activity but no launch URI comes back, i.e. launch
     * URLs are suppressed or the payload has no nonempty "u" value.
     */
    public final boolean isLaunchBlocked() throws JSONException {
        return OSNotificationOpenAppSettings.getShouldOpenActivity((Context) this.context) && getLaunchUri() == null;
    }

    public final Uri getLaunchUri() throws JSONException {
        if (!OSNotificationOpenAppSettings.getShouldOpenActivity((Context) this.context)) {
            return null;
        }
        if (OSNotificationOpenAppSettings.getSuppressLaunchURL((Context) this.context)) {
            return null;
        }
        // optString yields "" when custom is missing, and parsing "" throws JSONException, so
        // payloads without custom fail here.
        JSONObject custom = new JSONObject(((JSONObject) this.fcmPayload).optString("custom"));
        if (custom.has("u")) {
            String url = custom.optString("u");
            if (!Intrinsics.areEqual(url, "")) {
                Intrinsics.checkNotNullExpressionValue(url, "url");
                // Trim leading and trailing characters up to and including the space
                int end = url.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Chars at or below the space count as blank. E.g. " a " ends with start 1 and end
                // 1, giving "a". An all-blank url ends with start past end and parses an empty
                // string.
                while (start <= end) {
                    char current = url.charAt(startFound ? end : start);
                    boolean isBlank = current <= ' ';
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                return Uri.parse(url.subSequence(start, end + 1).toString());
            }
        }
        return null;
    }
}
