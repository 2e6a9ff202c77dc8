package app.auth;

import com.onesignal.k3_2;

/**
 * Implements k3_2.s_2 with an empty body, adding no behaviour.
 */
public final class NoOpNotificationListener implements k3_2.s_2 {
}
