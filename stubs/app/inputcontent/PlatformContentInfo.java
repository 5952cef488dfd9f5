// Stand-in for AndroidX InputContentInfoCompat's platform implementation (only the members this app calls).
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content a keyboard inserts, held in the platform object. */
public final class PlatformContentInfo {
    private final InputContentInfo info;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
