// Stand-in for AndroidX LinearLayoutManager (only the members this app calls).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Lays the items out in one row or column; counts them from its list. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here, while AndroidX lays the items out from the end.
        this.orientation = orientation;
    }

    @Override
    ViewGroup createContainer(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        return container;
    }

    /** Number of item views laid out. */
    public int getChildCount() {
        // This counts every item, while AndroidX counts only the attached views.
        return container == null ? 0 : container.getChildCount();
    }

    /** Number of items of the list's adapter. */
    public int getItemCount() {
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Position of the first item shown at the current scroll, or -1 without items. */
    public int findFirstVisibleItemPosition() {
        int scroll = orientation == VERTICAL ? recyclerView.getScrollY() : recyclerView.getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = container.getChildAt(i);
            if ((orientation == VERTICAL ? child.getBottom() : child.getRight()) > scroll) {
                return i;
            }
        }
        return getChildCount() - 1;
    }
}
