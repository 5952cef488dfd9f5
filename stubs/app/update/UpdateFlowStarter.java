// Stand-in for Play in-app update's AppUpdateManager.startUpdateFlowForResult (only the members this app calls).
package app.update;

import android.app.Activity;
import android.content.IntentSender;

public final class UpdateFlowStarter {
    // The result comes back to the activity with request code 124.
    public static void start(ResolvableResult result, Activity activity) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(result.pendingIntent.getIntentSender(), 124, null, 0, 0, 0);
    }
}
