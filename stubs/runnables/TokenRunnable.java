// Stand-in for Firebase Cloud Messaging's getToken body (only the members this app calls).
package runnables;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.TaskCompletionSource;

// Completes the source with the push token.
public final class TokenRunnable implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource source;

    public TokenRunnable(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        // Errors escape here, unlike Firebase's getToken, which sets them on the source.
        source.setResult(messaging.blockingGetToken());
    }
}
