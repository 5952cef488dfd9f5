// Stand-in for Firebase Analytics' measurement service (only the members this app calls).
package app.measurement;

import android.content.Context;
import android.os.Bundle;

public class MeasurementService {
    private static MeasurementService instance;
    public final PersistedStore store = new PersistedStore();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final EventFrontend frontend = new EventFrontend();
    public final Flags config = new Flags();

    public static synchronized MeasurementService getInstance(Context context, Bundle options, Long initTime) {
        if (instance == null) {
            instance = new MeasurementService();
        }
        return instance;
    }

    /**
     * Always true here, while the real service reports whether measurement collection is enabled.
     */
    public boolean isEnabled() {
        return true;
    }

    public static void checkStore(PersistedStore store) {
        check(store);
    }

    public static void checkLogger(MeasurementLogger logger) {
        check(logger);
    }

    public static void checkFrontend(EventFrontend frontend) {
        check(frontend);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
