// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (only the members this app calls).
package j0;

import android.database.sqlite.SQLiteDatabase;

/** Opens the database file on first use. */
public interface b_2 {
    SQLiteDatabase getWritableDatabase();
}
