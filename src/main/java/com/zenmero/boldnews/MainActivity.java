/*
 * Splash screen. When the device is offline it shows a blocking dialog. When online it starts an
 * in-app update check, configures remote config, loads in-app defaults from an XML resource and
 * starts a fetch. The remote config steps run in this order: settings, then defaults written to
 * defaultsCache, then a fetch chain through fetchHandler. Each step is scheduled as a task without
 * waiting for the one before it. A separate thread opens the dashboard after five seconds,
 * independent of all these tasks.
 */
package com.zenmero.boldnews;

import handlers.FetchCompleteListener;
import handlers.UpdateInfoListener;

import configdata.ConfigSnapshot;
import configdata.FetchContinuation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import callbacks.ConfigCallback;

import app.ads.NetworkUtils;
import common.TaskContinuations;

import concurrent.Continuations;

import config.ApplySettingsTask;
import config.ConfigComponent;
import config.ConfigSettings;
import config.RemoteConfig;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import com.zenmero.boldnews.Dashboard.Dashboard;

import androidx.appcompat.app.AppCompatActivity;

import platform.AppInstance;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.android.gms.tasks.Tasks;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public class MainActivity extends AppCompatActivity {
    public int retryLimit;
    public RemoteConfig remoteConfig;

    public MainActivity() {
        retryLimit = 11;
    }

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Offline, the dialog can only be closed by its button, which finishes the activity, so no
        // update check, config work or splash timer is started.
        if (!NetworkUtils.isConnected(this)) {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setCancelable(false);
            b.setTitle("Uyarı");
            b.setMessage(R.string.splash_no_internet_text);
            b.setPositiveButton("TAMAM", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            b.show();
        } else {
            Context applicationContext = getApplicationContext();
            // Falls back to the activity itself when the application context is null.
            AppUpdateManager updateManager = AppUpdateManagerFactory.create(applicationContext == null ? this
                    : applicationContext);
            Task<AppUpdateInfo> updateInfoTask = updateManager.getAppUpdateInfo();
            UpdateInfoListener updateListener = new UpdateInfoListener(this, updateManager);
            // The update listener runs on the main thread and only on success; a failed lookup is
            // not handled here.
            updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateListener);

            remoteConfig = AppInstance.getInstance().get(ConfigComponent.class).getDefault();

            ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
            // 14400 seconds is four hours between allowed fetches.
            settingsBuilder.minimumFetchIntervalSeconds = 14400L;
            ConfigSettings settings = new ConfigSettings(settingsBuilder);
            // Tasks.call runs the settings task on the remote config executor and its task is not
            // awaited, so the steps below go on at once.
            Tasks.call(remoteConfig.executor, new ApplySettingsTask(remoteConfig, settings));

            // Read the in-app defaults from res/xml/remote_config_defaults
            Context configContext = remoteConfig.context;
            HashMap<String, String> defaults = new HashMap<>();
            try {
                Resources resources = configContext.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = xml.getEventType();
                    String tagName = null;
                    String key = null;
                    String value = null;
                    // tagName remembers the open tag so TEXT events can be routed to key or value.
                    // The end of an entry stores the pair only when both parts were seen, then
                    // resets them. For <entry><key>a</key><value>b</value></entry> this puts a=b.
                    // A repeated key keeps its last value, and an entry missing either part is
                    // skipped with a warning.
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = xml.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // Clearing on every end tag keeps text that follows a closing tag from
                            // being taken as that tag's content.
                            tagName = null;
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            switch (tagName) {
                                case "key":
                                    key = xml.getText();
                                    break;
                                case "value":
                                    value = xml.getText();
                                    break;
                                default:
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }

            ConfigSnapshot defaultsContainer = null;
            try {
                new JSONObject();
                Date fetchTime = ConfigSnapshot.DEFAULT_FETCH_TIME;
                JSONArray emptyArray = new JSONArray();
                JSONObject emptyObject = new JSONObject();
                JSONObject configsJson = new JSONObject(defaults);
                // The defaults are wrapped as a snapshot with the fixed default fetch time, an
                // empty array and an empty object.
                defaultsContainer = new ConfigSnapshot(configsJson, fetchTime, emptyArray, emptyObject);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
            }
            // If the map could not be converted, the defaults cache is left unchanged.
            if (defaultsContainer != null) {
                remoteConfig.defaultsCache.put(defaultsContainer).onSuccessTask(Continuations.AFTER_DEFAULTS);
            }

            com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // Uses the interval saved in the fetch handler's metadata preferences, or the library
            // default when none is saved.
            long minimumFetchInterval = fetchHandler.frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                    com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // Reads the cached fetched configs and passes them to FetchContinuation with that
            // interval. It then runs the after-fetch continuation and ConfigCallback on the remote
            // config executor. The completion listener is bound to this activity, so it is dropped
            // when the activity stops.
            fetchHandler.fetchedConfigsCache.get()
                    .continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumFetchInterval))
                    .onSuccessTask(TaskContinuations.AFTER_FETCH)
                    .onSuccessTask(remoteConfig.executor, new ConfigCallback(remoteConfig))
                    .addOnCompleteListener(this, new FetchCompleteListener(this));

            Thread splashTread = new Thread(new Runnable() {
                public void run() {
                    try {
                        // Waits five seconds off the main thread before opening the dashboard.
                        Thread.sleep(5000L);

                        Intent localIntent =
                                new Intent(MainActivity.this, Dashboard.class);
                        startActivity(localIntent);
                    } catch (InterruptedException e) {
                    } finally {
                        // Runs even after an interrupt, when the dashboard is not started, so the
                        // splash always closes.
                        finish();
                    }
                }
            });
            splashTread.start();
        }
    }
}
