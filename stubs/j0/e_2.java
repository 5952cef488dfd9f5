// Stand-in for AndroidX SQLite's SupportSQLiteStatement (only the members this app calls).
package j0;

/** A compiled write statement with 1-based arguments. */
public interface e_2 {
    /** bindLong */
    void k(int index, long value);

    /** bindNull */
    void s(int index);

    /** bindString */
    void j(int index, String value);

    /** executeUpdateDelete: returns the number of changed rows. */
    int m();

    long executeInsert();
}
