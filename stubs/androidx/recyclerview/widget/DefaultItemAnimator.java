// Stand-in for AndroidX DefaultItemAnimator (only the members this app calls).
package androidx.recyclerview.widget;

/** Item changes are shown without animation. */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
