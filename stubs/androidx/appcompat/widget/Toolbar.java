// Stand-in for AndroidX Toolbar (only the members this app calls).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import java.util.ArrayList;
import toolbar.ToolbarMenuState;

/** The framework toolbar: title, navigation icon and click, options menu. */
public class Toolbar extends android.widget.Toolbar {
    /** Menu providers added to this toolbar (the MenuHostHelper). */
    public final MenuHostHelper O = new MenuHostHelper();
    /** The action bar state the toolbar's menu clicks go to. */
    public ToolbarMenuState Q;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class MenuHostHelper {
        public final ArrayList<Object> b = new ArrayList<>();
    }
}
