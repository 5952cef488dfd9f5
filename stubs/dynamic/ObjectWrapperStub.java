// Stand-in for Play services IObjectWrapper.Stub (only the members this app calls).
package dynamic;

import android.os.Binder;
import android.os.IBinder;

public abstract class ObjectWrapperStub extends Binder implements ObjectHandle {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public ObjectWrapperStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Wrappers live in this process, so the binder is the wrapper itself.
    public static ObjectHandle asInterface(IBinder binder) {
        // Remote binders give null, unlike Play services' proxy.
        return binder == null ? null : (ObjectHandle) binder.queryLocalInterface(DESCRIPTOR);
    }
}
