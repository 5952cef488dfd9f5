// Stand-in for AndroidX Room's EntityInsertionAdapter (only the members this app calls).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Inserts one entity through the shared INSERT statement. */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
