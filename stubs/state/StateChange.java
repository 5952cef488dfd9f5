// Stand-in for Play services ConnectionResult (only the members this app calls).
package state;

public final class StateChange {
    // 0 is success.
    public int code;
}
