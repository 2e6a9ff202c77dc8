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
    public static k3_2.s_2 openedHandler;
    private static final String CHANNEL = "onesignal_default";
    private static int lastId;

    /** setLogLevel(VERBOSE, NONE). */
    public static void V() {
        verbose = true;
    }

    /** initWithContext. */
    public static void B(Context context) {
        appContext = context.getApplicationContext();
    }

    /** setAppId. */
    public static void T(String id) {
        appId = id;
    }

    /** setNotificationOpenedHandler. */
    public static void W(k3_2.s_2 handler) {
        openedHandler = handler;
    }

    /**
     * A push arrives: its payload's title and body make the notification, which goes to the
     * manifest's extension; without one it is completed as it came.
     */
    public static void receive(Context context, JSONObject payload) throws ReflectiveOperationException {
        h2_2 event = new h2_2(context, new w1_2(payload.optString("title"), payload.optString("body")));
        Bundle meta;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String extension = meta == null ? null : meta.getString("com.onesignal.NotificationServiceExtension");
        if (extension == null) {
            event.a(event.d);
        } else {
            ((k3_2.u_2) Class.forName(extension).getDeclaredConstructor().newInstance())
                    .remoteNotificationReceived(context, event);
        }
    }

    static void show(Context context, w1_2 notification) {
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
