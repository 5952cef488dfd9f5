// Stand-in for AndroidX SQLite's SupportSQLiteStatement (only the members this app calls).
package androidx.sqlite.db;

/** A compiled write statement with 1-based arguments. */
public interface SupportSQLiteStatement {
    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    /** Returns the number of changed rows. */
    int executeUpdateDelete();

    long executeInsert();
}
