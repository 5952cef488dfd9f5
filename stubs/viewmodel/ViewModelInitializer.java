// Stand-in for AndroidX ViewModelInitializer (only the members this app calls).
package viewmodel;

/** Says which view model class an initializer builds. */
public final class ViewModelInitializer {
    public Class modelClass;
}
