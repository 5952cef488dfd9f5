// Stand-in for AndroidX Room's CursorUtil (only the members this app calls).
package o0;

import android.database.Cursor;

/** Cursor helpers for the generated DAOs. */
public class j_2 {
    /** getColumnIndexOrThrow */
    public static int j(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
