// Stand-in for Crashlytics' CurrentTimeProvider (only the members this app calls).
package app.clock;

public class TimeProvider {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
