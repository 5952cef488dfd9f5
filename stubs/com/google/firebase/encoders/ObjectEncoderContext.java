// Stand-in for Firebase encoders' ObjectEncoderContext (only the members this app calls).
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext writeBooleanField(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext writeInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext writeLong(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext writeObject(FieldDescriptor field, Object value) throws IOException;
}
