// Stand-in for AndroidX ViewModelProvider (only the members this app calls).
package androidx.lifecycle;

import viewmodel.ViewModelFactoryConfig;

public class ViewModelProvider {
    /** Creates view models. */
    public interface Factory {
        ViewModel create(Class modelClass);

        ViewModel create(Class modelClass, ViewModelFactoryConfig extras);
    }
}
