// Stand-in for AndroidX SpecialEffectsController (only the members this app calls).
package androidx.fragment.app;

public class SpecialEffectsController {
    /** A fragment effect: its fragment. */
    public static class Operation {
        private Fragment fragment;

        /** The fragment the effect runs on. */
        public Fragment getFragment() {
            return fragment;
        }
    }
}
