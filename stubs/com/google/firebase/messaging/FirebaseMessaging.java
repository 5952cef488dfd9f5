// Stand-in for Firebase Cloud Messaging (only the members this app calls).
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import runnables.TokenRunnable;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;
    // Token work needs no I/O here, so it runs at once on the caller's thread.
    public final Executor g = Runnable::run;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    // The push token is made on first use and kept from then on.
    public synchronized String blockingGetToken() {
        if (token == null) {
            // A random UUID, not an FCM-registered token; it changes on each process start.
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public Task getToken() {
        TaskCompletionSource source = new TaskCompletionSource();
        g.execute(new TokenRunnable(this, source, 25));
        return source.getTask();
    }

    // Nothing to register with: the subscription always succeeds.
    public Task subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
