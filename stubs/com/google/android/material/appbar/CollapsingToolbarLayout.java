// Stand-in for Material CollapsingToolbarLayout (only the members this app calls).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toolbar;
import viewcompat.WindowInsetsWrapper;

/** A frame whose title is shown by its toolbar child. */
public class CollapsingToolbarLayout extends FrameLayout {
    /** The last window insets applied. */
    public WindowInsetsWrapper G;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Toolbar toolbar() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Toolbar) {
                return (Toolbar) getChildAt(i);
            }
        }
        return null;
    }

    public void setTitle(CharSequence title) {
        // With no Toolbar child the title is dropped; Material draws it itself.
        if (toolbar() != null) {
            toolbar().setTitle(title);
        }
    }

    public void setCollapsedTitleTextColor(int color) {
        if (toolbar() != null) {
            toolbar().setTitleTextColor(color);
        }
    }
}
