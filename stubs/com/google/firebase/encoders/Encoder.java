// Stand-in for Firebase encoders' Encoder (only the members this app calls).
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
