// Stand-in for AndroidX Room's DBUtil (only the members this app calls).
package androidx.room.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/** Query helpers for the generated DAOs. */
public class DBUtil {
    /** Runs the query on the database. */
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        return db.query(query);
    }
}
