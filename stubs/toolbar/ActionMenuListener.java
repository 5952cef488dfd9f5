// Stand-in for an AndroidX action menu callback interface (only the members this app calls).
package toolbar;

/** An action menu callback. */
public interface ActionMenuListener {
}
