// Stand-in for AndroidX Room's SharedSQLiteStatement (only the members this app calls).
package androidx.room;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/** A write statement compiled once from createQuery() and reused; a second user gets its own. */
public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private SupportSQLiteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!inUse.compareAndSet(false, true)) {
            return compile();
        }
        if (statement == null) {
            statement = compile();
        }
        return statement;
    }

    private SupportSQLiteStatement compile() {
        SQLiteStatement compiled = database.db().compileStatement(createQuery());
        return new SupportSQLiteStatement() {
            @Override
            public void bindLong(int index, long value) {
                compiled.bindLong(index, value);
            }

            @Override
            public void bindNull(int index) {
                compiled.bindNull(index);
            }

            @Override
            public void bindString(int index, String value) {
                compiled.bindString(index, value);
            }

            @Override
            public int executeUpdateDelete() {
                return compiled.executeUpdateDelete();
            }

            @Override
            public long executeInsert() {
                return compiled.executeInsert();
            }
        };
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == this.statement) {
            inUse.set(false);
        }
    }
}
