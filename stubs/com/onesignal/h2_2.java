/*
 * Stand-in for OneSignal 4.x's OSNotificationReceivedEvent (not served here), under the names the
 * app's code uses: d is the received notification (getNotification()), a(n) completes the event
 * (complete(n)); a notification it completes with is shown, null shows nothing.
 */
package com.onesignal;

import android.content.Context;

public final class h2_2 {
    public final w1_2 d;
    private final Context context;

    h2_2(Context context, w1_2 notification) {
        this.context = context;
        this.d = notification;
    }

    public void a(w1_2 notification) {
        if (notification != null) {
            OneSignal.show(context, notification);
        }
    }
}
