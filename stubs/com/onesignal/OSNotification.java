/*
 * Stand-in for OneSignal 4.x's OSNotification (not served here): the title and body of a received
 * push, and the extender a mutable copy is given.
 */
package com.onesignal;

import context.ContextHooks;

public class OSNotification {
    public final String title;
    public final String body;
    ContextHooks.ContextSource extender;

    public OSNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(this);
    }
}
