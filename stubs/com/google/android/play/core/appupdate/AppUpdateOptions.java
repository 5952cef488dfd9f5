// Stand-in for Play in-app update's AppUpdateOptions (only the members this app calls).
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    // Default options for an immediate update; nothing to prepare here.
    public static void defaultOptions() {
    }
}
