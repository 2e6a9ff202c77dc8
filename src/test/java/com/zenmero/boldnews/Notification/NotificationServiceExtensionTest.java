/*
 * A Robolectric test in which a push given to OneSignal.receive passes through the notification
 * service extension and ends as exactly one posted notification. That notification carries the
 * JSON's title as its content title and the JSON's body as its text.
 */
package com.zenmero.boldnews.Notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceExtensionTest {

    @Test
    public void receivedPushGoesThroughTheExtensionAndIsPosted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        OneSignal.receive(app, new JSONObject().put("title", "Son dakika").put("body", "Seçim sonuçları"));

        List<Notification> posted = shadowOf((NotificationManager)
                app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is expected, so a push that is dropped or posted twice fails
        // here.
        assertEquals(1, posted.size());
        assertEquals("Son dakika", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("Seçim sonuçları", shadowOf(posted.get(0)).getContentText().toString());
    }
}
