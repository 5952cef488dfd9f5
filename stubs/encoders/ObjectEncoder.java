// Stand-in for Firebase encoders' ObjectEncoder (only the members this app calls).
package encoders;

public interface ObjectEncoder extends Encoder {
}
