// Stand-in for AndroidX FragmentTransition (only the members this app calls).
package androidx.fragment.app;

/** Shared element transition helpers. */
public final class FragmentTransition {
    /** Tells the shared element callbacks; none are kept here. */
    public static void callSharedElementStartEnd(Object inFragment, Object outFragment, boolean isPop) {
    }
}
