// Stand-in for Firebase Analytics' queued listener registration (only the members this app calls).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

// Registers the wrapper once the service is there.
public class S_2 implements Runnable {
    private final g0 client;
    private final c0_2 listener;

    public S_2(g0 client, c0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (client.f == null) {
            return;
        }
        try {
            client.f.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
