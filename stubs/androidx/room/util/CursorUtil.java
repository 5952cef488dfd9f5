// Stand-in for AndroidX Room's CursorUtil (only the members this app calls).
package androidx.room.util;

import android.database.Cursor;

/** Cursor helpers for the generated DAOs. */
public class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Unlike Room, there is no retry with the backquoted name.
        return cursor.getColumnIndexOrThrow(name);
    }
}
