// Stand-in for Firebase encoders' ObjectEncoder (only the members this app calls).
package com.google.firebase.encoders;

public interface ObjectEncoder extends Encoder {
}
