/*
 * Process-wide application object that publishes itself and the application context through static
 * fields. At startup it sets up push notifications and shared fonts. It also hands out one lazily
 * built Volley request queue, which other classes such as LinkReceiver use through getInstance().
 */
package com.zenmero.boldnews;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.onesignal.OneSignal;

import app.auth.NoOpNotificationListener;

import com.android.volley.VolleyLog;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import com.android.volley.toolbox.Volley;

public class AppController extends Application {
    public static Context appContext;
    public Typeface oswaldTypeface, robotoTypeface;
    public static AppController mInstance;

    public RequestQueue mRequestQueue;

    /**
     * Returns the instance stored in onCreate, so a caller that runs before the application has
     * been created gets null.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public final <T> void addToRequestQueue(Request<T> req) {
        // Every request gets the same tag, the simple class name, so all queued requests can be
        // found or cancelled together by that tag.
        req.setTag(AppController.class.getSimpleName());
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(req);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInstance = this;
        appContext = getApplicationContext();
        VolleyLog.DEBUG = false;
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.setNotificationOpenedHandler(new NoOpNotificationListener());
        oswaldTypeface = Typeface.createFromAsset(appContext.getAssets(), "font/Oswald_SemiBold.ttf");
        Typeface.createFromAsset(appContext.getAssets(), "font/PTSerif.ttf");
        robotoTypeface = Typeface.createFromAsset(appContext.getAssets(), "font/Roboto.ttf");
    }

}
