// Stand-in for Material SwipeDismissBehavior.OnDismissListener (only the members this app calls).
package dismiss;

import android.view.View;

public interface DismissCallback {
    void onDismiss(View view);
}
