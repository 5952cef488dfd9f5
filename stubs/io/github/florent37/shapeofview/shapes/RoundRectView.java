// Stand-in for ShapeOfView's RoundRectView (only the members this app calls).
package io.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain frame around an image (corners are not clipped). */
public class RoundRectView extends FrameLayout {
    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
