// Stand-in for AndroidX ActivityOptionsCompat (only the members this app calls).
package androidx.core.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

/** Options for starting an activity with a shared element transition. */
public final class ActivityOptionsCompat {
    private final ActivityOptions options;

    private ActivityOptionsCompat(ActivityOptions options) {
        this.options = options;
    }

    /** The view is shared under its own transition name. */
    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity, View sharedElement) {
        String name = sharedElement.getTransitionName();
        // This stub takes the name from the view, while AndroidX takes it as an argument.
        return new ActivityOptionsCompat(ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, name == null ? "image" : name));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
