// Stand-in for AndroidX ViewDragHelper (only the members this app calls).
package drag;

/** Moves a released view to its resting place. */
public class DismissState {
    /** Moves one step; whether the view still moves (continueSettling). */
    public boolean continueSettling() {
        return false;
    }
}
