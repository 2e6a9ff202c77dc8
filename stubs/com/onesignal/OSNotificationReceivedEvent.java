/*
 * Stand-in for OneSignal 4.x's OSNotificationReceivedEvent (not served here): the received
 * notification, and complete(n), which shows the notification it completes with (null shows nothing).
 */
package com.onesignal;

import android.content.Context;

public final class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private final Context context;

    OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification notification) {
        // Every call shows the notification again here; OneSignal's event completes once and
        // ignores later calls.
        if (notification != null) {
            OneSignal.show(context, notification);
        }
    }
}
