// Stand-in for AndroidX ViewModel (only the members this app calls).
package androidx.lifecycle;

/** A view model. */
public abstract class ViewModel {
}
