package common;

/**
 * Small object checks used by the maps and sign-in code (null check and null-safe equality).
 */
public final class IncludeLayoutBinding {

    /**
     * Returns its argument so a value can be checked and assigned in one expression.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal and one null is not; otherwise a.equals(b) decides.
        return a == null ? b == null : a.equals(b);
    }
}
