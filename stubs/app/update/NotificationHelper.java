// Stand-in for Play in-app update's AppUpdateOptions (only the members this app calls).
package app.update;

public final class NotificationHelper {
    // Default options for an immediate update; nothing to prepare here.
    public static void init() {
    }
}
