// Stand-in for Firebase Analytics' persisted state (only the members this app calls).
package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class PersistedStore {
    // A session ends after 30 minutes without activity.
    private static final long SESSION_TIMEOUT = 30 * 60 * 1000L;
    public final AtomicBoolean sessionPending = new AtomicBoolean();
    public final AtomicLong lastSessionTime = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean isSessionTimedOut(long now) {
        return now - lastSessionTime.get() > SESSION_TIMEOUT;
    }
}
