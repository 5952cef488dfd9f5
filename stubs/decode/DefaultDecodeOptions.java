// Stand-in for a library options constant used by the merged factory code (only the members this app calls).
package decode;

/** Default options. */
public enum DefaultDecodeOptions {
    DEFAULT
}
