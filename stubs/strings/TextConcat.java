// Stand-in for a string-concatenation helper (only the members this app calls).
package strings;

public final class TextConcat {
    public static String join(String first, String second) {
        return first + second;
    }
}
