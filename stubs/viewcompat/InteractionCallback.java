// Stand-in for AndroidX OnApplyWindowInsetsListener (only the members this app calls).
package viewcompat;

import android.view.View;

/** Takes the window insets of a view and returns what is left of them. */
public interface InteractionCallback {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
