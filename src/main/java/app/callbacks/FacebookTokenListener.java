/*
 * Handles two Play services task results for MainActivity. onSuccess takes app update info and
 * starts the update flow for the statuses it accepts. onComplete takes a token string and sends it
 * through ApiService.saveDeviceToken with the device's Android ID and a Base64-encoded signature.
 * The two paths share nothing but the activity.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.provider.Settings;
import android.util.Base64;

import api.ApiService;
import app.common.SimpleCallback;
import utils.ApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import com.jalrivan.hamarchhattisgarh.activities.MainActivity;

import java.io.UnsupportedEncodingException;

public final class FacebookTokenListener implements OnCompleteListener, OnSuccessListener {
    private final MainActivity activity;

    public FacebookTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast expects a task that yields AppUpdateInfo, while onComplete expects a String
        // result from its task.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) object;
        int status = appUpdateInfo.status;
        PendingIntent pendingIntent = appUpdateInfo.pendingIntent;
        // Status 2 starts the flow only when a pending intent is present, then returns. With no
        // intent it falls through to the status 3 check, which fails, so nothing happens.
        if (status == 2) {
            AppUpdateOptions.defaultOptions();
            if (pendingIntent != null) {
                try {
                    AppUpdateManager.startUpdateFlowForResult(appUpdateInfo, this.activity);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                return;
            }
        }

        if (status == 3) {
            try {
                AppUpdateManager.startUpdateFlowForResult(appUpdateInfo, this.activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // A failed task sends nothing, and nothing here retries it.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            String id = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");
            try {
                ApiService apiService = ApiClient.getService();
                String signature = "YOUR_API_SECRET";
                // If encoding throws, the catch only logs, so the signature goes out unencoded.
                try {
                    byte[] bytes = Base64.encode(signature.getBytes(), 0);
                    signature = new String(bytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                apiService.saveDeviceToken(signature, "fb_token", token, id).enqueue(new SimpleCallback(21));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
