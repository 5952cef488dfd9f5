// Stand-in for AndroidX FragmentTransition (only the members this app calls).
package androidx.fragment.app;

/** Shared element transition helpers. */
public final class c0_2 {
    /** Tells the shared element callbacks (callSharedElementStartEnd); none are kept here. */
    public static void a(Object inFragment, Object outFragment, boolean isPop) {
    }
}
