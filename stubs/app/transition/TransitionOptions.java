// Stand-in for AndroidX ActivityOptionsCompat (only the members this app calls).
package app.transition;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

/** Options for starting an activity with a shared element transition. */
public final class TransitionOptions {
    private final ActivityOptions options;

    private TransitionOptions(ActivityOptions options) {
        this.options = options;
    }

    /** The view is shared under its own transition name (makeSceneTransitionAnimation). */
    public static TransitionOptions create(Activity activity, View sharedElement) {
        String name = sharedElement.getTransitionName();
        return new TransitionOptions(ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, name == null ? "image" : name));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
