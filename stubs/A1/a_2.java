// Stand-in for the Kotlin standard library's list builder helpers (only the members this app calls).
package A1;

import f4.c_2;

import java.util.Collections;
import java.util.List;

/** Collection helpers. */
public class a_2 {
    /** build: the finished, read-only list. */
    public static List<String> e(c_2 builder) {
        return Collections.unmodifiableList(builder);
    }
}
