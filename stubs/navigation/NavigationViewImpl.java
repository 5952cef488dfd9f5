// Stand-in for Material ScrimInsetsFrameLayout (only the members this app calls).
package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that remembers the window insets and the foreground drawn into them. */
public class NavigationViewImpl extends FrameLayout {
    public Rect insetRect;
    public Drawable foreground;

    public NavigationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
