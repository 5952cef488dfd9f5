// Stand-in for Glide's RequestManager (only the members this app calls).
package com.bumptech.glide;

import android.widget.ImageView;

/** Starts image requests. */
public class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }

    /** Drops the view's pending request and empties the view. */
    public void clear(ImageView view) {
        RequestBuilder.LATEST.remove(view);
        view.setImageDrawable(null);
    }
}
