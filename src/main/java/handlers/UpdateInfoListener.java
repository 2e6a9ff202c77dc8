/*
 * Success callback for the Play Core update-info request. It keeps the activity and the
 * AppUpdateManager it was built with and uses them to launch the immediate update flow.
 * activity.retryLimit is passed as the request code that the flow's result comes back with. Only
 * UPDATE_AVAILABLE qualifies, so an update already in progress is not resumed here.
 */
package handlers;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.zenmero.boldnews.MainActivity;

/**
 * The splash's update check: when Play reports an update that is available and may be installed
 * immediately, the update flow is started for the splash; otherwise nothing happens.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    private final MainActivity activity;
    private final AppUpdateManager manager;

    public UpdateInfoListener(MainActivity activity, AppUpdateManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // IMMEDIATE: the splash closes after five seconds and the app never listens for a
        // flexible download to finish, so only the immediate flow can complete.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            // startUpdateFlowForResult hands the flow to Play, which reports back to the activity.
            // A SendIntentException means that hand-off failed; it is logged and not rethrown, so
            // the task caller sees nothing.
            try {
                manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity,
                        activity.retryLimit);
            } catch (IntentSender.SendIntentException e) {
                Log.e("UpdateInfoListener", "Could not start the update flow.", e);
            }
        }
    }
}
