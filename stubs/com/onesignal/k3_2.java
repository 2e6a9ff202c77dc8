/*
 * Stand-in for the OneSignal push SDK's handler interfaces (OneSignal 4.x, not served here), under
 * the names the app's code uses.
 */
package com.onesignal;

import android.content.Context;

public final class k3_2 {
    /** The notification-opened handler; the app's one does nothing. */
    public interface s_2 {
    }

    /**
     * The remote-notification-received handler (OSRemoteNotificationReceivedHandler): the class the
     * manifest names under com.onesignal.NotificationServiceExtension gets each received push.
     */
    public interface u_2 {
        void remoteNotificationReceived(Context context, h2_2 notificationReceivedEvent);
    }
}
