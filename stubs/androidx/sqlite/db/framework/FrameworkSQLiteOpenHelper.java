// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper (only the members this app calls).
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SQLiteOpenHelper on the named file that hands create, open and upgrade to the Room callback. */
public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    public FrameworkSQLiteOpenHelper(Context context, String name, RoomOpenHelper callback) {
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Neither version number is passed on and a downgrade takes the same path, unlike
                // the library, whose callback receives both numbers.
                callback.onUpgrade(wrap(db));
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db));
            }
        };
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    /** The framework database under the wrapper, for Room's queries and statements. */
    public SQLiteDatabase getFrameworkDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Each call builds a new wrapper, whereas the library keeps one wrapper per framework
     * database.
     */
    private static SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        return new SupportSQLiteDatabase() {
            @Override
            public void execSQL(String sql) {
                db.execSQL(sql);
            }

            @Override
            public Cursor query(String sql) {
                return db.rawQuery(sql, null);
            }

            @Override
            public boolean inTransaction() {
                return db.inTransaction();
            }
        };
    }
}
