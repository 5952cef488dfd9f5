// Stand-in for the Kotlin standard library's string helpers (only the members this app calls).
package w4;

/** String helpers. */
public class m_2 {
    /** startsWith */
    public static boolean w(String s, String prefix) {
        return s.startsWith(prefix);
    }
}
