// Stand-in for AndroidX ViewModelProvider.Factory (only the members this app calls).
package androidx.lifecycle;

import viewmodel.ViewModelFactoryConfig;

/** Creates view models. */
public interface Q_2 {
    N_2 create(Class modelClass);

    N_2 create(Class modelClass, ViewModelFactoryConfig extras);
}
