// Stand-in for Glide (only the members this app calls).
package com.bumptech.glide;

import android.content.Context;

/** Entry point for image requests. */
public class Glide {
    /**
     * The context is ignored here; Glide ties the request manager to that context's lifecycle, and
     * this stub does not.
     */
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
