// Stand-in for AndroidX IconCompat (only the members this app calls).
package androidx.core.graphics.drawable;

/** An icon of a type (1 = bitmap) with its data object. */
public class IconCompat {
    public Object mObj1;

    /**
     * The type is ignored here, while AndroidX keeps it as the icon type.
     */
    public IconCompat(int type) {
    }
}
