// Stand-in for the AndroidX CascadingMenuPopup hover runnable (only the members this app calls).
package animation;

import app.widget.MultiCallbackAdapter;
import menu.CascadingMenuInfo;
import menu.MenuItemImpl;
import menu.MenuViewHolder;

/** After the hover delay, closes the menu shown deeper than the hovered one. */
public final class AnimationStep implements Runnable {
    private final CascadingMenuInfo nextInfo;

    public AnimationStep(MultiCallbackAdapter owner, CascadingMenuInfo nextInfo, MenuViewHolder item, MenuItemImpl menu, int kind) {
        this.nextInfo = nextInfo;
    }

    @Override
    public void run() {
        // Never opens the hovered item's submenu, unlike AndroidX.
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
    }
}
