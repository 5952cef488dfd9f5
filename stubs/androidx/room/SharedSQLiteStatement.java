// Stand-in for AndroidX Room's SharedSQLiteStatement (only the members this app calls).
package androidx.room;

import android.database.sqlite.SQLiteStatement;

import j0.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

/** A write statement compiled once from createQuery() and reused; a second user gets its own. */
public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private e_2 statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public e_2 acquire() {
        database.assertNotMainThread();
        if (!inUse.compareAndSet(false, true)) {
            return compile();
        }
        if (statement == null) {
            statement = compile();
        }
        return statement;
    }

    private e_2 compile() {
        SQLiteStatement compiled = database.db().compileStatement(createQuery());
        return new e_2() {
            @Override
            public void k(int index, long value) {
                compiled.bindLong(index, value);
            }

            @Override
            public void s(int index) {
                compiled.bindNull(index);
            }

            @Override
            public void j(int index, String value) {
                compiled.bindString(index, value);
            }

            @Override
            public int m() {
                return compiled.executeUpdateDelete();
            }

            @Override
            public long executeInsert() {
                return compiled.executeInsert();
            }
        };
    }

    public void release(e_2 statement) {
        if (statement == this.statement) {
            inUse.set(false);
        }
    }
}
