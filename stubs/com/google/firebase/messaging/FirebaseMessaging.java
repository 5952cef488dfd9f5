// Stand-in for Firebase Cloud Messaging (only the members this app calls).
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.tasks.Task;
import app.tasks.TaskSource;
import runnables.TokenRunnable;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;
    // The background executor token requests run on.
    public final Executor g = Executors.newSingleThreadExecutor();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    // The push token is made on first use and kept from then on.
    public synchronized String blockingGetToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public Task getToken() {
        TaskSource source = new TaskSource();
        g.execute(new TokenRunnable(this, source, 25));
        return source.task;
    }

    // Nothing to register with: the subscription always succeeds.
    public Task subscribeToTopic(String topic) {
        TaskSource source = new TaskSource();
        g.execute(() -> source.setResult(null));
        return source.task;
    }
}
