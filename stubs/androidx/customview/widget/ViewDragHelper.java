// Stand-in for AndroidX ViewDragHelper (only the members this app calls).
package androidx.customview.widget;

/** Moves a released view to its resting place. */
public class ViewDragHelper {
    /** Moves one step; whether the view still moves. */
    public boolean continueSettling() {
        // This always returns false, while AndroidX returns true as long as the view is still
        // settling.
        return false;
    }
}
