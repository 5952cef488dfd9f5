// Stand-in for Firebase encoders' FieldDescriptor (only the members this app calls).
package encoders;

public final class FieldDescriptor {
    public String name;
}
