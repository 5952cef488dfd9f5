// Stand-in for an AndroidX outline helper (only the members this app calls).
package androidx.lifecycle;

import android.graphics.Outline;

/** Outline helpers. */
public final class G {
    /** Makes the outline fully transparent, so it casts no shadow. */
    public static void m(Outline outline) {
        outline.setAlpha(0f);
    }
}
