/*
 * Stand-in for OneSignal 4.x's OSNotificationOpenAppSettings (not served here),
 * written from FcmNotificationHandler: both are read from the app's manifest meta-data.
 */
package com.onesignal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class OSNotificationOpenAppSettings {
    /**
     * Whether opening a notification opens the app: yes unless com.onesignal.NotificationOpened.DEFAULT
     * is "DISABLE".
     */
    public static boolean getShouldOpenActivity(Context context) {
        return !"DISABLE".equals(metaData(context).getString("com.onesignal.NotificationOpened.DEFAULT"));
    }

    /**
     * Whether launch URLs are suppressed: com.onesignal.suppressLaunchURLs.
     */
    public static boolean getSuppressLaunchURL(Context context) {
        return metaData(context).getBoolean("com.onesignal.suppressLaunchURLs");
    }

    private static Bundle metaData(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null ? metaData : Bundle.EMPTY;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }
}
