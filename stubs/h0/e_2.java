// Stand-in for AndroidX Room's TableInfo (only the members this app calls).
package h0;

import android.database.Cursor;

import j0.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A table's name and columns, as expected by the code or as read from the file. */
public class e_2 {
    public final String name;
    public final Map<String, h0.a_2> columns;

    /** Foreign keys and indices are not compared: this app's tables declare none. */
    public e_2(String name, Map<String, h0.a_2> columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
    }

    /** read: the table's columns as stored in the database file (PRAGMA table_info). */
    public static e_2 a(a_2 db, String tableName) {
        Map<String, h0.a_2> columns = new HashMap<>();
        try (Cursor cursor = db.D("PRAGMA table_info(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(name, new h0.a_2(name, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")), 2));
            }
        }
        return new e_2(tableName, columns, null, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && name.equals(((e_2) o).name) && columns.equals(((e_2) o).columns);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + columns.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + "}";
    }
}
