/*
 * Stand-in for OneSignal 4.x's OSMutableNotification (not served here), under the name the app's
 * code uses: new v1_2(n) is n.mutableCopy().
 */
package com.onesignal;

public final class v1_2 extends w1_2 {

    public v1_2(w1_2 notification) {
        super(notification.title, notification.body);
        a = notification.a;
    }
}
