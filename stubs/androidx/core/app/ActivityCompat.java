// Stand-in for AndroidX ActivityCompat (only the members this app calls).
package androidx.core.app;

import android.app.Activity;

/** Permission requests through the activity. */
public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
