// Stand-in for AndroidX Room's EntityDeletionOrUpdateAdapter (only the members this app calls).
package androidx.room;

import j0.e_2;

/** Deletes or updates one entity through the shared statement; returns the changed row count. */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(e_2 statement, T entity);

    public final int handle(T entity) {
        e_2 statement = acquire();
        try {
            bind(statement, entity);
            return statement.m();
        } finally {
            release(statement);
        }
    }
}
