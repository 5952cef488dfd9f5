// Stand-in for AndroidX Room's RoomOpenHelper.ValidationResult (only the members this app calls).
package androidx.room;

/** Result of a schema check: valid, or the expected/found description. */
public class n {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public n(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
