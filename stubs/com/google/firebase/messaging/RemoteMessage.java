// Stand-in for Firebase Cloud Messaging's RemoteMessage (only the members this app calls).
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    // The message's string values by key.
    public ArrayMap getData() {
        ArrayMap data = new ArrayMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, value);
            }
        }
        return data;
    }
}
