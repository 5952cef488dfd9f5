// Stand-in for the AndroidX toolbar's action bar callback (only the members this app calls).
package toolbar;

/** The action bar side of a toolbar's menu. */
public interface ToolbarMenuState {
}
