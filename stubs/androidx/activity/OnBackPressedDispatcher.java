// Stand-in for AndroidX OnBackPressedDispatcher (only the members this app calls).
package androidx.activity;

import android.app.Activity;
import java.util.ArrayList;

/** Sends back to the last added enabled callback, or to the default action when none is. */
public final class OnBackPressedDispatcher {
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds the callback for the owner activity's back presses. */
    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        // The owner is ignored here; AndroidX unregisters the callback when the owner is
        // destroyed.
        callbacks.add(callback);
    }

    /** Handles a back press. */
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
