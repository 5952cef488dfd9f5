// Stand-in for AndroidX Room's DatabaseConfiguration (only the members this app calls).
package androidx.room;

import android.content.Context;

/** Settings handed from the builder to the database. */
public class DatabaseConfiguration {
    /** The application context. */
    public final Context context;
    boolean allowMainThreadQueries;

    DatabaseConfiguration(Context context) {
        this.context = context;
    }
}
