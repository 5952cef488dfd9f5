// Stand-in for AndroidX Room's RoomOpenHelper (only the members this app calls).
package C;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.m_2;

import j0.a_2;

/** Open-helper callback that runs the generated schema delegate and checks the identity hash. */
public class d_2 {
    /** Identity hash of the schema the generated delegate writes into room_master_table. */
    private static final String IDENTITY_HASH = "f89118e1b83f2422405f7531636d8ca0";
    public final int version;
    private final m_2 delegate;

    public d_2(DatabaseConfiguration configuration, m_2 delegate) {
        this.delegate = delegate;
        this.version = delegate.version;
    }

    public void onCreate(a_2 db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    public void onOpen(a_2 db) {
        String hash = null;
        try (Cursor cursor = db.D("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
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
    public void onUpgrade(a_2 db) {
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }
}
