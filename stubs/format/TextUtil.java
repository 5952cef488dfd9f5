// Stand-in for a string-concatenation helper (only the members this app calls).
package format;

public final class TextUtil {
    public static String appendNumber(int number, String text) {
        return text + number;
    }
}
