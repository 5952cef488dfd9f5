package state;

/**
 * Small helpers for the place screen's collapsing bar state and for building strings.
 */
public final class AppBarStateResolver {
    private AppBarStateResolver() {
    }

    /** The name of an app-bar state: 1 expanded, 2 collapsed, 3 in between. */
    public static String resolveState(int state) {
        // Any value other than 1 or 2, including 0 and negatives, falls through to IDLE.
        switch (state) {
            case 1:
                return "EXPANDED";
            case 2:
                return "COLLAPSED";
            default:
                return "IDLE";
        }
    }

    /**
     * String concatenation turns a null argument into the text "null".
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
