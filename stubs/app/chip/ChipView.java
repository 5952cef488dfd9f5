// Stand-in for ShapeOfView's base view (only the members this app calls).
package app.chip;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame clipped to a shape; the shape's convex path gives the outline. */
public class ChipView extends FrameLayout {
    /** The clip manager of the shape, null until a shape is set. */
    public OutlineState outlineState;

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class OutlineState {
        public Path convexPath;
    }
}
