// Stand-in for AndroidX GridLayoutManager (only the members this app calls).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/** Lays the items out in rows of spanCount equal columns. */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // A span count below 1 is not checked here, unlike AndroidX, which throws
        // IllegalArgumentException.
        this.spanCount = spanCount;
    }

    @Override
    ViewGroup createContainer(Context context) {
        GridLayout container = new GridLayout(context);
        container.setColumnCount(spanCount);
        return container;
    }

    @Override
    void addItem(View item) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        if (item.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        container.addView(item, params);
    }
}
