/*
 * Checks two uses of FcmNotificationHandler. Built from a payload, it reads a launch address from
 * the JSON string under "custom". Used as a continuation of a Task<Integer>, it sends the
 * messaging intent again as a service start, but only for one result code.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FcmNotificationHandlerTest {

    @Test
    public void findsTheTrimmedLaunchUrlInTheCustomPayload() throws JSONException {
        Application app = RuntimeEnvironment.getApplication();
        // custom holds JSON as a string, not as a nested object, and the spaces and newline around
        // the address are trimmed before Uri.parse.
        JSONObject payload = new JSONObject().put("custom", new JSONObject().put("u", "  https://example.com/a \n").toString());
        assertEquals(Uri.parse("https://example.com/a"), new FcmNotificationHandler(app, payload).getLaunchUri());
        // An empty u gives a null Uri rather than an empty one.
        assertNull(new FcmNotificationHandler(app, new JSONObject().put("custom", "{\"u\":\"\"}")).getLaunchUri());
    }

    @Test
    public void dispatchesTheIntentAgainOnlyOn402() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        FcmNotificationHandler handler = new FcmNotificationHandler((Object) app, intent);

        Task<Integer> done = Tasks.forResult(-1);
        // For result -1 the same task object comes back and no service is started.
        assertSame(done, handler.then(done));
        assertNull(shadowOf(app).getNextStartedService());

        // For 402 the handler starts a service with an intent equal to the original and returns a
        // new task whose result is 403.
        Task<?> dispatched = (Task<?>) handler.then(Tasks.forResult(402));
        assertEquals(403, dispatched.getResult());
        assertTrue(intent.filterEquals(shadowOf(app).getNextStartedService()));
    }
}
