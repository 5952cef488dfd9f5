// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper (only the members this app calls).
package k0;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import C.d_2;

import j0.a_2;
import j0.b_2;

/** SQLiteOpenHelper on the named file that hands create, open and upgrade to the Room callback. */
public class g_2 extends SQLiteOpenHelper implements b_2 {
    private final d_2 callback;

    public g_2(Context context, String name, d_2 callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    /** getWritableDatabase, as the generated code sees it. */
    public a_2 e() {
        return wrap(getWritableDatabase());
    }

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
        callback.onUpgrade(wrap(db));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db));
    }

    private static a_2 wrap(SQLiteDatabase db) {
        return new a_2() {
            @Override
            public void i(String sql) {
                db.execSQL(sql);
            }

            @Override
            public Cursor D(String sql) {
                return db.rawQuery(sql, null);
            }

            @Override
            public boolean G() {
                return db.inTransaction();
            }
        };
    }
}
