/*
 * Listens to tasks for HomeActivity in two roles. As a success listener, it takes an AppUpdateInfo
 * and starts the update flow for the activity through AppUpdateManager. It does so for status 2
 * with a pending intent, or for status 3. As a completion listener, kind 1 reads the task result
 * as a token and sends it with the device's ANDROID_ID to saveDeviceToken. Any other kind stores a
 * flag in the activity's preferences when the subscription task succeeds.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;

import java.io.UnsupportedEncodingException;

import utils.ApiClient;
import app.common.SimpleCallback;

public final class HomeCallback implements OnSuccessListener, OnCompleteListener {
    private final int kind;
    private final HomeActivity activity;
    public HomeCallback(HomeActivity activity,int kind) {
        this.kind=kind;
        this.activity=activity;
    }
    @Override
    public void onSuccess(Object resultObject) {
        AppUpdateInfo result = (AppUpdateInfo) resultObject;
        // With status 2 and no pending intent, nothing is started, because the status 3 check
        // below cannot match.
        if (result.status == 2) {
            AppUpdateOptions.defaultOptions();
            PendingIntent pendingIntent = result.pendingIntent;
            if (pendingIntent != null) {
                try {
                    AppUpdateManager.startUpdateFlowForResult(result, activity);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only logged, and no other update attempt is made in this
                    // call.
                    Log.e("Exception",e.toString());
                    return;
                }
            }

        }
        // Status 3 starts the flow without checking for a pending intent.
        if (result.status == 3) {

            try {

                AppUpdateManager.startUpdateFlowForResult(result, activity);
            } catch (IntentSender.SendIntentException e) {
                Log.e("Exception",e.toString());
            }
        }

    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 1:
                if (task.isSuccessful())
                {

                    // The result is cast to String, so kind 1 must be attached only to a task
                    // whose result is the token.
                    String token = (String) task.getResult();
                    // The ANDROID_ID from the secure settings is sent alongside the token.
                    String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                    try
                    {
                        String encod
                                = "YOUR_API_SECRET";
                        try {
                            String basse = "YOUR_API_SECRET";
                            byte[] data = basse.getBytes();
                            // Same encoding as in the feedback request: the constant is
                            // Base64-encoded with the DEFAULT flag. If building the string fails,
                            // the unencoded constant is sent.
                            byte[] storeEncode = Base64.encode(data, Base64.DEFAULT);
                            encod = new String(storeEncode, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The literal "fb_token" goes as the second argument. The reply is handled
                        // by SimpleCallback kind 20.
                        ApiClient.getService().saveDeviceToken(encod, "fb_token", token, deviceId).enqueue(new SimpleCallback(20));
                    }
                    catch (Exception e)
                    {
                        // A failure building or enqueueing the call is only logged. An
                        // unsuccessful task sends nothing at all.
                        Log.e("Exception",e.toString());
                    }

                }
                return;
            default:
                if (task.isSuccessful()) {
                    // "TRUE" is stored under "subscribed" only on success. A failed task just logs
                    // and leaves the preference as it was.
                    activity.preferences.putString("subscribed", "TRUE");
                    Log.d("subscribeToTopic", "Subscribed to topic successfully.");
                } else {
                    Log.d("subscribeToTopic", "Failed to subscribe to topic.");
                }
                return;
        }
    }
}
