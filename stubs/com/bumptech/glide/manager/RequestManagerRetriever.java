// Stand-in for Glide's RequestManagerRetriever (only the members this app calls).
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Hands out request managers. */
public class RequestManagerRetriever {
    public RequestManager get(Context context) {
        return Glide.with(context);
    }
}
