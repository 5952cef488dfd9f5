// Stand-in for AndroidX CreationExtras (only the members this app calls).
package viewmodel;

/** Extra values for creating a view model. */
public class ViewModelFactoryConfig {
}
