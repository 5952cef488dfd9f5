// Stand-in for AndroidX Room's Room entry point (only the members this app calls).
package androidx.room;

import android.content.Context;

/** Creates database builders (the generated open helper names the database file itself). */
public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // The name is ignored here, unlike Room, which throws on a null or blank name.
        return new RoomDatabase.Builder<>(new DatabaseConfiguration(context), klass);
    }
}
