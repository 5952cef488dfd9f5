// Stand-in for AndroidX ToolbarActionBar's menu callback (only the members this app calls).
package appbar;

import android.view.Window;
import toolbar.ToolbarMenuState;

/** Sends toolbar menu clicks to the window callback of the owning activity. */
public class ActionBarHost implements ToolbarMenuState {
    public Owner owner;

    /** The activity delegate. */
    public static class Owner {
        public WindowHolder window;
    }

    /** The activity window with its callback. */
    public static class WindowHolder {
        public Window.Callback callback;
    }
}
