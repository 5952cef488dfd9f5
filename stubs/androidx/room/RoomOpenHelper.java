// Stand-in for AndroidX Room's RoomOpenHelper (only the members this app calls).
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Open-helper callback that runs the generated schema delegate and checks the identity hash. */
public class RoomOpenHelper {
    /** Identity hash of the schema the generated delegate writes into room_master_table. */
    private static final String IDENTITY_HASH = "f89118e1b83f2422405f7531636d8ca0";
    public final int version;
    private final Delegate delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate) {
        this.delegate = delegate;
        this.version = delegate.version;
    }

    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    public void onOpen(SupportSQLiteDatabase db) {
        String hash = null;
        try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
            if (cursor.moveToFirst()) {
                hash = cursor.getString(0);
            }
        }
        if (!IDENTITY_HASH.equals(hash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
        }
        delegate.onOpen(db);
    }

    /** The app has no migrations, so an older or newer file is dropped and created again. */
    public void onUpgrade(SupportSQLiteDatabase db) {
        // Unlike Room, which throws when no migration fits unless destructive fallback is on, this
        // always drops and recreates, losing every row.
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    /** Schema delegate written by the generated database: creates, drops and checks the tables. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onOpen(SupportSQLiteDatabase db);

        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        public abstract void onPostMigrate(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    public static class ValidationResult {
        public ValidationResult(String expectedFoundMsg, boolean isValid) {
        }
    }
}
