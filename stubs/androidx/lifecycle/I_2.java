// Stand-in for the AndroidX SavedStateHandlesVM initializer (only the members this app calls).
package androidx.lifecycle;

import viewmodel.ViewModelFactoryConfig;

/** The initializer that builds the saved-state view model from the creation extras. */
public final class I_2 {
    public static final I_2 i = new I_2();

    /** Builds the view model (invoke). */
    public Object g(ViewModelFactoryConfig extras) {
        return new SavedStateHandlesVM();
    }

    /** The view model holding the saved-state handles. */
    public static final class SavedStateHandlesVM extends ViewModel {
    }
}
