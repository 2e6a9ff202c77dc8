/*
 * Stand-in for the OneSignal push SDK's handler interfaces (OneSignal 4.x, not served here), under
 * the names the app's code uses.
 */
package com.onesignal;

public final class k3_2 {
    /** The notification-opened handler; the app's one does nothing. */
    public interface s_2 {
    }
}
