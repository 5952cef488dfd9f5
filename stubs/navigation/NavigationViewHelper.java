// Stand-in for Material NavigationMenuPresenter (only the members this app calls).
package navigation;

import android.view.View;
import android.view.ViewGroup;

/** The header and menu views of a navigation view and the top inset they are padded by. */
public class NavigationViewHelper {
    public int topInset;
    public boolean padTopInset;
    public ViewGroup menuContainer;
    public View header;
}
