// Stand-in for a library callback interface (only the members this app calls).
package selection;

public interface SelectionCallback {
    void onIndexChanged(int position);
}
