// Stand-in for AndroidX ActionMenuView (only the members this app calls).
package androidx.appcompat.widget;

import menu.MenuPresenterHost;
import toolbar.MenuViewState;

/** Holds the menu callbacks of a toolbar's action menu. */
public class ActionMenuView {
    /** The menu builder callback. */
    public MenuPresenterHost D;
    /** The menu item click listener. */
    public MenuViewState I;
}
