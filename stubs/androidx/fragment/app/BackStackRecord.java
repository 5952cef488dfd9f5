// Stand-in for AndroidX BackStackRecord, a fragment transaction (only the members this app calls).
package androidx.fragment.app;

import android.app.FragmentTransaction;

/** A transaction on the manager's framework fragments. */
public final class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.platform.beginTransaction();
    }

    public BackStackRecord add(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public BackStackRecord hide(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    public BackStackRecord show(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
