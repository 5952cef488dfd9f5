// Stand-in for the Kotlin standard library's ListBuilder (only the members this app calls).
package f4;

import java.util.ArrayList;

/** A growable list of strings. */
public class c_2 extends ArrayList<String> {
    public c_2(int initialCapacity) {
        super(initialCapacity);
    }
}
