// Stand-in for Material AppBarLayout.OnOffsetChangedListener (only the members this app calls).
package listeners;

import com.google.android.material.appbar.AppBarLayout;

/** Told the app bar's vertical offset after each layout. */
public interface AppBarOffsetListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
