// Stand-in for Material Chip (only the members this app calls).
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import shape.ChipOutlineHolder;

/** A checkable chip drawn over its chip drawable. */
public class Chip extends CheckBox {
    /** The chip drawable, which gives the outline. */
    public ChipOutlineHolder m;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
