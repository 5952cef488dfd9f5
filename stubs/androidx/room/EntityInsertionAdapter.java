// Stand-in for AndroidX Room's EntityInsertionAdapter (only the members this app calls).
package androidx.room;

import j0.e_2;

/** Inserts one entity through the shared INSERT statement. */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(e_2 statement, T entity);

    public final void insert(T entity) {
        e_2 statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
