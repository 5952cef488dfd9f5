// Stand-in for Firebase encoders' FieldDescriptor (only the members this app calls).
package encoders;

public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
