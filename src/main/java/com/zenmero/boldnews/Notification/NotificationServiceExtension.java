package com.zenmero.boldnews.Notification;

import android.content.Context;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import app.auth.ContextProvider;

/**
 * Each incoming remote notification is replaced by a mutable copy of it, carrying a
 * ContextProvider for the receiving context.
 */
public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.getNotification();
        OSMutableNotification mutableNotification = notification.mutableCopy();
        mutableNotification.setExtender(new ContextProvider(context));
        notificationReceivedEvent.complete(mutableNotification);
    }
}
