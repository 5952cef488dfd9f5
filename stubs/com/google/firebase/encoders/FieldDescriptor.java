// Stand-in for Firebase encoders' FieldDescriptor (only the members this app calls).
package com.google.firebase.encoders;

public final class FieldDescriptor {
    public String name;
}
