/*
 * Writes a single String or Boolean value into a ValueEncoderContext, the choice fixed by the kind
 * given at construction.
 */
package app.json.writer;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

// Kind 0 writes String values, any other kind writes Boolean values.
public final class ValueWriter implements ValueEncoder {
    public final int kind;

    public ValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value is cast to match the kind, so a Boolean given to kind 0, or a String given to
        // any other kind, throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) context).writeString((String) value);
                return;
            default:
                ((ValueEncoderContext) context).writeBoolean((Boolean) value);
                return;
        }
    }
}
