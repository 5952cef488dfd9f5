// Stand-in for AndroidX Room's RoomDatabase (only the members this app calls).
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Base of the generated database: owns the open helper and runs queries and transactions on it. */
public abstract class RoomDatabase {
    /** Registered database callbacks; this app registers none. */
    protected List<Object> mCallbacks;
    /** The open database, stored by the generated delegate in onOpen. */
    protected volatile SupportSQLiteDatabase mDatabase;
    private SupportSQLiteOpenHelper mOpenHelper;
    private boolean allowMainThreadQueries;

    /** Builds the open helper from the configuration; called once by the builder. */
    void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        allowMainThreadQueries = configuration.allowMainThreadQueries;
        createInvalidationTracker();
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<Object>> getRequiredAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs);

    public SupportSQLiteOpenHelper getOpenHelper() {
        return mOpenHelper;
    }

    /** Called from the delegate's onOpen; nothing observes the tables in this app. */
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Coroutine transactions do not exist here, so there is nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    SQLiteDatabase db() {
        // Works only on a FrameworkSQLiteOpenHelper; any other helper throws ClassCastException
        // here, unlike Room, which accepts any SupportSQLiteOpenHelper.
        return ((FrameworkSQLiteOpenHelper) mOpenHelper).getFrameworkDatabase();
    }

    public void beginTransaction() {
        assertNotMainThread();
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }

    /** Runs the query with its bound arguments. */
    public Cursor query(RoomSQLiteQuery query) {
        assertNotMainThread();
        return db().rawQueryWithFactory((database, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }

    /** Opens databases of generated type T (the class name plus "_Impl"). */
    public static class Builder<T extends RoomDatabase> {
        private final DatabaseConfiguration configuration;
        private final Class<T> klass;

        Builder(DatabaseConfiguration configuration, Class<T> klass) {
            this.configuration = configuration;
            this.klass = klass;
        }

        public Builder<T> allowMainThreadQueries() {
            configuration.allowMainThreadQueries = true;
            return this;
        }

        @SuppressWarnings("unchecked")
        public T build() {
            try {
                T database = (T) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
                database.init(configuration);
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
        }
    }
}
