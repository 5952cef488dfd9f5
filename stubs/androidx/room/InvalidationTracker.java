// Stand-in for AndroidX Room's InvalidationTracker (only the members this app calls).
package androidx.room;

import java.util.Map;
import java.util.Set;

/** Table observer registry; nothing in this app observes the tables. */
public class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
    }
}
