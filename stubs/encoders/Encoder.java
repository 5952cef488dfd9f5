// Stand-in for Firebase encoders' Encoder (only the members this app calls).
package encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
