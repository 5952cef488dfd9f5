// Stand-in for AndroidX ViewCompat (only the members this app calls).
package viewcompat;

import android.view.View;

/** View helpers. */
public final class LayoutDirectionHelper {
    /** 0 left to right, 1 right to left. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
