// Stand-in for AndroidX Room's EntityDeletionOrUpdateAdapter (only the members this app calls).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Deletes or updates one entity through the shared statement; returns the changed row count. */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final int handle(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
