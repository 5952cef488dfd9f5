// Stand-in for Firebase encoders' ValueEncoder (only the members this app calls).
package encoders;

public interface ValueEncoder extends Encoder {
}
