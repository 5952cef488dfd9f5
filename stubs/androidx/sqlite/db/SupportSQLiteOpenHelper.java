// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (only the members this app calls).
package androidx.sqlite.db;

/** Opens the database file on first use. */
public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();
}
