// Stand-in for Glide's Preconditions (only the members this app calls).
package util;

/** Argument checks. */
public class Checks {
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
