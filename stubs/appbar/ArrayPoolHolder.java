// Stand-in for a library class merged into the transport factory code (only the members this app calls).
package appbar;

/** Opaque part handed to decode.ResourceFactory. */
public class ArrayPoolHolder {
    public ArrayPoolHolder(byte unused) {
    }
}
