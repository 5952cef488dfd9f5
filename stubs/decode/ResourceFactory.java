// Stand-in for a library factory built by the merged code in app.widget.MultiCallbackAdapter (only the members this app calls).
package decode;

import com.bumptech.glide.c_2;

/** Built from its parts; the app never calls into it. */
public class ResourceFactory {
    public ResourceFactory(c_2 cache, Object arrayPool, DefaultDecodeOptions options, DecodeSource source) {
    }
}
