/*
 * Logs each new messaging token under the NEW_TOKEN tag and does nothing else with it.
 */
package com.jalrivan.hamarchhattisgarh.notification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseIDService extends FirebaseMessagingService {


    @Override
    public final void onNewToken(String token) {
        Log.d("NEW_TOKEN",token);
    }
}
