// Stand-in for Material SwipeDismissBehavior (only the members this app calls).
package com.google.android.material.behavior;

import android.view.View;
import dismiss.DismissCallback;
import drag.DismissState;

/** Lets a view be swiped away. */
public class SwipeDismissBehavior {
    /** The drag helper settling the view. */
    public DismissState a;
    /** Told when the view was dismissed. */
    public DismissCallback b;
    /** The swipe direction: 0 start to end, 1 end to start, 2 any. */
    public int d;

    /** Whether the view can be swiped away (canSwipeDismissView). */
    public boolean s(View view) {
        return true;
    }
}
