/*
 * Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 4.x, not served here), written from
 * the app's calls: the log level, the context, the app id and the notification-opened handler are
 * kept, and nothing goes to the network.
 */
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static boolean verbose;
    public static Context appContext;
    public static String appId;
    public static k3_2.s_2 openedHandler;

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
}
