// Stand-in for Play in-app update's AppUpdateInfo (only the members this app calls).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    // Update availability: 1 none, 2 available, 3 an update already in progress.
    public final int status;
    // Starts the immediate update flow; null when there is none.
    public final PendingIntent pendingIntent;

    public AppUpdateInfo(int status, PendingIntent pendingIntent) {
        this.status = status;
        this.pendingIntent = pendingIntent;
    }
}
