// Stand-in for AndroidX AccessibilityViewCommand (only the members this app calls).
package callbacks;

import android.view.View;

/** An accessibility action performed on a view. */
public interface MenuPresenterCallback {
    boolean perform(View view);
}
