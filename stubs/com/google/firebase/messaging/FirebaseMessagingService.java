// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (only the members this app uses).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


/**
 * The push server's part: each start intent is one message, its extras the message data. An
 * intent with the NEW_TOKEN action and a "token" extra reports a new token instead. As with
 * FCM, the handler runs off the main thread.
 */
public abstract class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each intent gets its own thread, so handlers may overlap, unlike FCM.
        new Thread(() -> {
            if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                onMessageReceived(new RemoteMessage(intent == null ? null : intent.getExtras()));
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
