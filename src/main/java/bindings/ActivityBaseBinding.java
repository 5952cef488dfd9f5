package bindings;

import android.widget.RelativeLayout;

import settings.SettingsStore;

/**
 * Binding of the plain text screens (about, CG unsung): a root and the toolbar include.
 */
public final class ActivityBaseBinding {
    public final SettingsStore include;

    /**
     * The root is not kept; only the toolbar include is reachable.
     */
    public ActivityBaseBinding(RelativeLayout root, SettingsStore include) {
        this.include = include;
    }
}
