// Stand-in for Material SwipeDismissBehavior (only the members this app calls).
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** Lets a view be swiped away. */
public class SwipeDismissBehavior {
    /** The drag helper settling the view. */
    public ViewDragHelper viewDragHelper;
    /** Told when the view was dismissed. */
    public OnDismissListener listener;
    /** The swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int swipeDirection;

    /** Whether the view can be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
