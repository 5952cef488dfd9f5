// Stand-in for Material NavigationView (only the members this app calls).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import navigation.NavigationViewHelper;
import navigation.NavigationViewImpl;

/** A plain frame holding the drawer's header and menu. */
public class NavigationView extends NavigationViewImpl {
    /** The menu presenter. */
    public NavigationViewHelper o;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
