// Stand-in for AndroidX ViewCompat (only the members this app calls).
package viewcompat;

import android.view.View;

/** View helpers. */
public final class ViewCompatUtils {
    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
