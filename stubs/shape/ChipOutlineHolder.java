// Stand-in for Material ChipDrawable (only the members this app calls).
package shape;

import android.graphics.drawable.GradientDrawable;

/** The chip's shape; its outline follows the shape. */
public class ChipOutlineHolder extends GradientDrawable {
}
