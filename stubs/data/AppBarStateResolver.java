// Stand-in for the AndroidX MenuHostHelper provider loop (only the members this app calls).
package data;

import java.util.Iterator;

public final class AppBarStateResolver {
    /** The error for a menu provider, which this toolbar does not support. */
    public static RuntimeException fail(Iterator providers) {
        return new UnsupportedOperationException("Menu provider not supported: " + providers.next());
    }
}
