// Stand-in for AndroidX SpecialEffectsController.Operation (only the members this app calls).
package androidx.fragment.app;

/** A fragment effect: its fragment. */
public class n0 {
    /** The fragment the effect runs on. */
    public Fragment c;
}
