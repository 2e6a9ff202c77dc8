/*
 * Stand-in for OneSignal 4.x's OSMutableNotification (not served here): a copy of a notification
 * whose extender can be set.
 */
package com.onesignal;

import context.ContextHooks;

public final class OSMutableNotification extends OSNotification {

    OSMutableNotification(OSNotification notification) {
        super(notification.title, notification.body);
        extender = notification.extender;
    }

    public void setExtender(ContextHooks.ContextSource extender) {
        this.extender = extender;
    }
}
