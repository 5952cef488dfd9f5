// Stand-in for AndroidX Room's Migration (only the members this app calls).
package androidx.room.migration;

/** The element type of the (empty) auto-migration list. */
public abstract class Migration {
}
