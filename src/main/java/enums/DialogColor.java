package enums;

import android.graphics.Color;

/**
 * Colours the image viewer offers for its toolbar and background.
 */
public enum DialogColor {
    BLACK(Color.BLACK);

    /**
     * An ARGB colour int from android.graphics.Color.
     */
    public final int color;

    DialogColor(int color) {
        this.color = color;
    }
}
