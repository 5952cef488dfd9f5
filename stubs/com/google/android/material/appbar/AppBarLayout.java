// Stand-in for Material AppBarLayout (only the members this app calls).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import viewcompat.WindowInsetsWrapper;

/** A vertical bar that never scrolls: each layout tells the listeners its offset, 0. */
public class AppBarLayout extends LinearLayout {
    private final ArrayList<OnOffsetChangedListener> listeners = new ArrayList<>();
    /** The last window insets applied. */
    public WindowInsetsWrapper o;
    /** The status bar foreground. */
    public Drawable z;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds an offset listener. */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            // Every listener always gets offset 0 after each layout, unlike Material, whose offset
            // follows scrolling.
            listener.onOffsetChanged(this, 0);
        }
    }

    /** How far the bar could scroll up: its first child's height above that child's minimum. */
    public final int getTotalScrollRange() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - getChildAt(0).getMinimumHeight());
    }

    public final int getTopInset() {
        return o == null ? 0 : o.getTop();
    }

    /** Told the app bar's vertical offset after each layout. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
