// Stand-in for AndroidX CascadingMenuPopup (only the members this app calls).
package menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/** The menus a cascading popup shows, deepest last, and its handler for delayed steps. */
public class CascadingMenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<CascadingMenuInfo> showingMenus = new ArrayList<>();
}
