// Stand-in for AndroidX Fragment (only the members this app calls).
package androidx.fragment.app;

import android.app.Activity;

/** A framework fragment with the AndroidX accessors the app uses. */
public class Fragment extends android.app.Fragment {
    public final Activity requireActivity() {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return getActivity();
    }
}
