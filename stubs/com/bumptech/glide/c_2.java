// Stand-in for a Glide-package class merged into the transport factory code (only the members this app calls).
package com.bumptech.glide;

/** Opaque part handed to decode.ResourceFactory. */
public class c_2 {
    public c_2(byte unused) {
    }
}
