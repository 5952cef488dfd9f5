// Stand-in for AndroidX Room's RoomSQLiteQuery (only the members this app calls).
package androidx.room;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

/** A read query with its SQL and the long arguments bound to it. */
public class RoomSQLiteQuery {
    final String sql;
    private final Long[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount + 1];
    }

    /** A query with argCount arguments. */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Binds the 1-based argument index. */
    public void bindLong(int index, long value) {
        args[index] = value;
    }

    /** Forgets the bound arguments (no pool is kept). */
    public void release() {
        Arrays.fill(args, null);
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 1; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i);
            } else {
                program.bindLong(i, args[i]);
            }
        }
    }
}
