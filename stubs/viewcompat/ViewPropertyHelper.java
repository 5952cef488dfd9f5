// Stand-in for AndroidX ViewCompat (only the members this app calls).
package viewcompat;

import android.view.View;
import java.util.WeakHashMap;

/** View helpers. */
public final class ViewPropertyHelper {
    /** Per-view property cache (ViewCompat.sViewPropertyAnimatorMap). */
    public static final WeakHashMap viewCache = new WeakHashMap();

    public static void offsetHorizontal(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    /** Hands the insets to the view and its children (dispatchApplyWindowInsets). */
    public static void dispatchInsets(View view, WindowInsetsWrapper insets) {
        // Result discarded; ViewCompat returns remaining insets.
        view.dispatchApplyWindowInsets(insets.impl.insets);
    }
}
