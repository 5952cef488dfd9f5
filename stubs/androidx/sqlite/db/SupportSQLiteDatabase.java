// Stand-in for AndroidX SQLite's SupportSQLiteDatabase (only the members this app calls).
package androidx.sqlite.db;

import android.database.Cursor;

/** An open database as the generated Room code sees it. */
public interface SupportSQLiteDatabase {
    void execSQL(String sql);

    /** Runs a raw query. */
    Cursor query(String sql);

    boolean inTransaction();
}
