// Stand-in for Play services GooglePlayServicesUtilLight (only the members this app calls).
package state;

public final class ContextHelper {
    public static final int VERSION = 12451000;
}
