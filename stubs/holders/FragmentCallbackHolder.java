// Stand-in for an AndroidX fragment transition record (only the members this app calls).
package holders;

/** A fragment transition record. */
public class FragmentCallbackHolder {
}
