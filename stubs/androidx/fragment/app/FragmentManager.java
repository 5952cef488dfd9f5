// Stand-in for AndroidX FragmentManager (only the members this app calls).
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.BackPressCallback;

/** The activity's framework fragment manager; back pops its back stack while it has entries. */
public class FragmentManager {
    final android.app.FragmentManager platform;
    /** The activity's back dispatcher. */
    public final OnBackPressedDispatcher mOnBackPressedDispatcher;
    /** Back handler, enabled while the back stack has entries. */
    public final OnBackPressedCallback mOnBackPressedCallback;

    public FragmentManager(AppCompatActivity activity) {
        platform = activity.getFragmentManager();
        mOnBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        mOnBackPressedCallback = new BackPressCallback(this);
        mOnBackPressedDispatcher.addCallback(activity, mOnBackPressedCallback);
        platform.addOnBackStackChangedListener(() -> mOnBackPressedCallback.setEnabled(platform.getBackStackEntryCount() > 0));
    }

    public BackStackRecord beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) platform.findFragmentById(id);
    }

    /** Runs the pending transactions. */
    public boolean execPendingActions(boolean allowStateLoss) {
        // allowStateLoss is ignored here, while AndroidX checks the state only when it is false.
        return platform.executePendingTransactions();
    }

    /** Pops the back stack now. */
    public boolean popBackStackImmediate() {
        return platform.popBackStackImmediate();
    }
}
