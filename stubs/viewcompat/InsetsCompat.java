// Stand-in for AndroidX WindowInsetsCompat.Impl (only the members this app calls).
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

/** The framework insets behind a WindowInsetsWrapper. */
public class InsetsCompat {
    final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** The system bar insets. */
    public Insets getInsets() {
        return insets.getInsets(WindowInsets.Type.systemBars());
    }

    /** The same insets with nothing left to apply (consumeSystemWindowInsets). */
    public WindowInsetsWrapper consumeInsets() {
        // Consumes all; AndroidX, system window only.
        return new WindowInsetsWrapper(WindowInsets.CONSUMED);
    }
}
