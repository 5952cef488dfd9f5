// Stand-in for Glide (only the members this app calls).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Entry point for image requests. */
public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    /** getRetriever: hands out request managers for a context. */
    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever();
    }
}
