// Stand-in for Firebase encoders-json's default fallback encoder (only the members this app calls).
package app.json.writer;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

// Reached for a type nothing was registered for.
public final class DefaultEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
