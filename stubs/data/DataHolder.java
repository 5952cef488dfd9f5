// Stand-in for AndroidX Insets.NONE (only the members this app calls).
package data;

import android.graphics.Insets;

public final class DataHolder {
    /** Insets of zero on every side. */
    public static final Insets EMPTY = Insets.NONE;
}
