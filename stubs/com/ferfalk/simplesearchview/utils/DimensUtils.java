// Stand-in for SimpleSearchView's DimensUtils (only the members this app calls).
package com.ferfalk.simplesearchview.utils;

import android.content.Context;

/** Dimension helper. */
public class DimensUtils {
    /** Converts density-independent pixels to pixels. */
    public static int convertDpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
