// Stand-in for AndroidX WindowInsetsCompat (only the members this app calls).
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Window insets: the system bar sizes on each side. */
public class WindowInsetsWrapper {
    public final InsetsCompat impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        impl = new InsetsCompat(insets);
    }

    private Insets bars() {
        return impl.getInsets();
    }

    public int getLeft() {
        return bars().left;
    }

    public int getTop() {
        return bars().top;
    }

    public int getRight() {
        return bars().right;
    }

    public int getBottom() {
        return bars().bottom;
    }
}
