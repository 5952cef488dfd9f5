// Stand-in for AndroidX FragmentManager (only the members this app calls).
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import app.callbacks.BackPressCallback;

/** The activity's framework fragment manager; back pops its back stack while it has entries. */
public class FragmentManager {
    final android.app.FragmentManager platform;
    /** The activity's back dispatcher. */
    public final OnBackPressedDispatcher g;
    /** Back handler, enabled while the back stack has entries. */
    public final OnBackPressedCallback h;

    public FragmentManager(e.l_2 activity) {
        platform = activity.getFragmentManager();
        g = activity.getOnBackPressedDispatcher();
        h = new BackPressCallback(this);
        g.addCallback(activity, h);
        platform.addOnBackStackChangedListener(() -> h.setEnabled(platform.getBackStackEntryCount() > 0));
    }

    public BackStackRecord beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) platform.findFragmentById(id);
    }

    /** Runs the pending transactions (execPendingActions). */
    public boolean s(boolean allowStateLoss) {
        return platform.executePendingTransactions();
    }

    /** Pops the back stack now (popBackStackImmediate). */
    public boolean E() {
        return platform.popBackStackImmediate();
    }
}
