// Stand-in for a library callback interface (only the members this app calls).
package items;

public interface ItemCallback {
    void onStateChanged(int position);
}
