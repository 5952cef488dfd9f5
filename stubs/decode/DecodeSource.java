// Stand-in for a library source type used by the merged factory code (only the members this app calls).
package decode;

/** A source the factory reads from. */
public interface DecodeSource {
}
