package app.callbacks;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.jalrivan.hamarchhattisgarh.activities.HomeActivity;

import java.io.UnsupportedEncodingException;

import app.network.ApiClient;
import app.tasks.ResultCallback;

/**
 * One callback type for several tasks on the home screen; kind picks the branch in onComplete.
 */
public final class HomeCallback implements V1.h_2, V1.f {
    private final int kind;
    private final HomeActivity activity;
    public HomeCallback(HomeActivity activity,int kind) {
        this.kind=kind;
        this.activity=activity;
    }
    @Override
    public void c(Object resultObject) {
        z2.a_2 result = (z2.a_2) resultObject;
        // Status 2 needs a pending intent to resolve; without one it falls through to the check
        // below, which does nothing for status 2.
        if (result.a == 2) {
            z2.j_2.a();
            PendingIntent pendingIntent = result.b;
            if (pendingIntent != null) {
                try {
                    z2.e_2.b(result, activity);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    Log.e("Exception",e.toString());
                    return;
                }
            }

        }
        // Status 3 is resolved without checking for a pending intent.
        if (result.a == 3) {

            try {

                z2.e_2.b(result, activity);
            } catch (IntentSender.SendIntentException e) {
                Log.e("Exception",e.toString());
            }
        }

    }

    @Override
    public void onComplete(V1.l_2 task) {
        switch (kind) {
            // Kind 1 sends the fetched token with the device's ANDROID_ID; a failed task sends
            // nothing.
            case 1:
                if (task.f())
                {

                    String token = (String) task.d();
                    String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                    try
                    {
                        String encod
                                = "YOUR_API_SECRET";
                        // If encoding fails the plain value is used; Base64.DEFAULT leaves a line
                        // break at the end.
                        try {
                            String basse = "YOUR_API_SECRET";
                            byte[] data = basse.getBytes();
                            byte[] storeEncode = Base64.encode(data, Base64.DEFAULT);
                            encod = new String(storeEncode, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Errors while sending are only logged and never shown to the user.
                        ApiClient.getApiService().saveToken(encod, "fb_token", token, deviceId).f(new ResultCallback(20, false));
                    }
                    catch (Exception e)
                    {
                        Log.e("Exception",e.toString());
                    }

                }
                return;
            default:
                if (task.f()) {
                    // The "subscribed" preference is written only on success, so after a failure
                    // the subscription can be tried again.
                    activity.preferences.setValue("subscribed", "TRUE");
                    Log.d("subscribeToTopic", "Subscribed to topic successfully.");
                } else {
                    Log.d("subscribeToTopic", "Failed to subscribe to topic.");
                }
                return;
        }
    }
}
