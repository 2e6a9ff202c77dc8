/*
 * Robolectric tests of the MainActivity splash. When offline, it shows only a non-cancelable
 * dialog whose positive button finishes the activity, without creating remote config or starting
 * another screen. When online, it sets up RemoteConfig with a four-hour minimum fetch interval and
 * two defaults, then starts Dashboard and finishes after at least five seconds. The update test
 * checks that no flow starts without the Play Store, and that UpdateInfoListener starts the
 * immediate flow when a FakeAppUpdateManager reports an update.
 */
package com.zenmero.boldnews;

import static com.zenmero.boldnews.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.zenmero.boldnews.Dashboard.Dashboard;

import config.RemoteConfig;
import handlers.FetchCompleteListener;
import handlers.UpdateInfoListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void offlineShowsOnlyTheDialogWhoseButtonFinishes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // remoteConfig stays null, so the offline path stops before the config is set up.
        assertNull(splash.remoteConfig);
        assertFalse(splash.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's effects are posted to the main looper, and idle runs them before finishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // The splash finishes without starting Dashboard.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onlineSetsUpRemoteConfigThenStartsDashboardAfterFiveSeconds() throws Exception {
        // The start is taken before setup, so the elapsed time below covers the whole splash.
        long start = System.currentTimeMillis();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        RemoteConfig config = splash.remoteConfig;

        // idleUntil waits at most ten seconds, so the five-second delay must be done within that
        // window.
        idleUntil(splash::isFinishing);
        assertTrue(System.currentTimeMillis() - start >= 5000);
        assertEquals(Dashboard.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // 14400 seconds is four hours, read back from the fetch handler's stored metadata.
        assertEquals(14400L,
                config.fetchHandler.frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds", 0));
        // The defaults cache holds exactly the two keys, app_version and force_update.
        JSONObject defaults = config.defaultsCache.get().getResult().configs;
        assertEquals(2, defaults.length());
        assertEquals("1.0", defaults.getString("app_version"));
        assertEquals("false", defaults.getString("force_update"));
        // The fetched cache is empty and the completion listener logged "activated: false", so
        // nothing came from a backend.
        assertEquals(0, config.fetchHandler.fetchedConfigsCache.get().getResult().configs.length());
        assertEquals("Remote config fetched, activated: false",
                ShadowLog.getLogsForTag(FetchCompleteListener.TAG).get(0).msg);
    }

    @Test
    public void updateCheckStartsTheImmediateFlowOnlyForAnAvailableUpdate() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No Play Store here: the check fails and the splash runs its course without a flow.
        idleUntil(splash::isFinishing);
        // No intent sender request means no update flow was launched from the activity.
        assertNull(shadowOf(splash).getLastIntentSenderRequest());

        FakeAppUpdateManager play = new FakeAppUpdateManager(splash);
        // The fake reports version code 2 as available for an immediate update.
        play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // The listener is called directly with the fake's info, which bypasses the activity's own
        // check.
        new UpdateInfoListener(splash, play).onSuccess(play.getAppUpdateInfo().getResult());
        assertTrue(play.isImmediateFlowVisible());
    }
}
