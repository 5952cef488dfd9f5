// Stand-in for Glide's RequestManager (only the members this app calls).
package com.bumptech.glide;

/** Starts image requests. */
public class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
