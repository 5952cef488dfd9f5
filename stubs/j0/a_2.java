// Stand-in for AndroidX SQLite's SupportSQLiteDatabase (only the members this app calls).
package j0;

import android.database.Cursor;

/** An open database as the generated Room code sees it. */
public interface a_2 {
    /** execSQL */
    void i(String sql);

    /** query(String): runs a raw query. */
    Cursor D(String sql);

    /** inTransaction */
    boolean G();
}
