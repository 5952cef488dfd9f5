// Stand-in for AndroidX Room's RoomOpenHelper.ValidationResult (only the members this app calls).
package androidx.room;

public class n {
    public n(String expectedFoundMsg, boolean isValid) {
    }
}
