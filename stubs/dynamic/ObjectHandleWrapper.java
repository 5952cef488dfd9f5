// Stand-in for Play services ObjectWrapper (only the members this app calls).
package dynamic;

public final class ObjectHandleWrapper extends ObjectWrapperStub {
    public final Object wrapped;

    public ObjectHandleWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
