// Stand-in for Room's DBUtil.query and a dp-to-px helper, merged by R8 under one Glide-package name (only the members this app calls).
package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/** Static helpers. */
public class d_2 {
    /** DBUtil.query: runs the query on the database. */
    public static Cursor j(RoomDatabase db, RoomSQLiteQuery query) {
        return db.query(query);
    }

    /** Converts density-independent pixels to pixels. */
    public static int b(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
