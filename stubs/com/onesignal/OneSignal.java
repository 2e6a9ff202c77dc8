/*
 * Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 4.x, not served here), written from
 * the app's calls: the log level, the context, the app id and the notification-opened handler are
 * kept, and nothing goes to the network. A push handed to receive() goes, as in the SDK, through the
 * extension the manifest names (meta-data com.onesignal.NotificationServiceExtension); the
 * notification it completes with is posted with the NotificationManager.
 */
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

public final class OneSignal {
    public static boolean verbose;
    public static Context appContext;
    public static String appId;
    public static OSNotificationOpenedHandler openedHandler;
    private static final String CHANNEL = "onesignal_default";
    private static int lastId;

    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    /** The notification-opened handler; the app's one does nothing. */
    public interface OSNotificationOpenedHandler {
    }

    /**
     * The remote-notification-received handler: the class the manifest names under
     * com.onesignal.NotificationServiceExtension gets each received push.
     */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    /** The log level; the visual one (alert dialogs) is not kept. */
    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        verbose = logLevel == LOG_LEVEL.VERBOSE;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        // The handler is kept but never called here; OneSignal calls it when the user opens a
        // notification.
        openedHandler = handler;
    }

    /**
     * A push arrives: its payload's title and body make the notification, which goes to the
     * manifest's extension; without one it is completed as it came.
     */
    public static void receive(Context context, JSONObject payload) throws ReflectiveOperationException {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(context,
                new OSNotification(payload.optString("title"), payload.optString("body")));
        Bundle meta;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String extension = meta == null ? null : meta.getString("com.onesignal.NotificationServiceExtension");
        // An extension that never calls complete leaves nothing shown here; OneSignal itself
        // completes with the original notification after a timeout.
        if (extension == null) {
            event.complete(event.getNotification());
        } else {
            ((OSRemoteNotificationReceivedHandler) Class.forName(extension).getDeclaredConstructor().newInstance())
                    .remoteNotificationReceived(context, event);
        }
    }

    static void show(Context context, OSNotification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon;
        manager.notify(++lastId, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .build());
    }
}
