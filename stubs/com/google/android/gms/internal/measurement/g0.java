// Stand-in for Firebase Analytics' measurement client (only the members this app calls).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public class g0 {
    // Registered listeners, each as a Pair of the listener and its wrapper.
    public final ArrayList c = new ArrayList();
    // The measurement service; null until it is connected.
    public DynamiteService f;

    public interface DynamiteService {
        void registerOnMeasurementEventListener(c0_2 listener) throws RemoteException;
    }

    // Runs a queued call.
    public void b(S_2 call) {
        call.run();
    }
}
