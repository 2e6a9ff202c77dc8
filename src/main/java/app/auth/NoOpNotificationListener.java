package app.auth;

import com.onesignal.OneSignal;

/**
 * Implements OneSignal.OSNotificationOpenedHandler with an empty body, adding no behaviour.
 */
public final class NoOpNotificationListener implements OneSignal.OSNotificationOpenedHandler {
}
