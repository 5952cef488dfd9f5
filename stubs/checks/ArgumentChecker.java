// Stand-in for the Kotlin null-check intrinsics used by AndroidX (only the members this app calls).
package checks;

/** Argument checks. */
public final class ArgumentChecker {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
