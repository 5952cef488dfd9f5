// Stand-in for Firebase encoders' ValueEncoder (only the members this app calls).
package com.google.firebase.encoders;

public interface ValueEncoder extends Encoder {
}
