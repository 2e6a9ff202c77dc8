package com.zenmero.boldnews.Notification;

import android.content.Context;

import com.onesignal.h2_2;
import com.onesignal.k3_2;
import com.onesignal.v1_2;
import com.onesignal.w1_2;

import app.auth.ContextProvider;

/**
 * Each incoming remote notification is replaced by a v1_2 built from it, carrying a
 * ContextProvider for the receiving context.
 */
public class NotificationServiceExtension implements k3_2.u_2 {
    @Override
    public void remoteNotificationReceived(Context context, h2_2 notificationReceivedEvent) {
        w1_2 notification = notificationReceivedEvent.d;
        w1_2 mutableNotification = new v1_2(notification);
        mutableNotification.a = new ContextProvider(context);
        notificationReceivedEvent.a(mutableNotification);
    }
}
