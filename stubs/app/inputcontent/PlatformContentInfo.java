// Stand-in for AndroidX InputContentInfoCompat's platform implementation (only the members this app calls).
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Content a keyboard inserts. */
public final class PlatformContentInfo {
    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
