// Stand-in for Play in-app update's AppUpdateManager (only the members this app calls).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppUpdateManager {

    public AppUpdateManager(Context context) {
    }

    // Always answers that no update is available (availability 1, no intent).
    public Task getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(1, null));
    }

    // Starts the immediate update flow; the result comes back to the activity with request code 124.
    public static void startUpdateFlowForResult(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.pendingIntent.getIntentSender(), 124, null, 0, 0, 0);
    }
}
