// Stand-in for a dp-to-px helper that R8 placed under a Glide-package name (only the members this app calls).
package com.bumptech.glide;

import android.content.Context;

/** Dimension helper. */
public class d_2 {
    /** Converts density-independent pixels to pixels. */
    public static int b(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
