// Stand-in for a Material navigation callback interface (only the members this app calls).
package navigation;

/** A navigation view callback. */
public interface ViewGroupCallback {
}
