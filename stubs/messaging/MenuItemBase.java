// Stand-in for Firebase Cloud Messaging's RemoteMessage (only the members this app calls).
package messaging;

import android.os.Bundle;

import collections.DataMap;

public class MenuItemBase {
    private final Bundle bundle;

    public MenuItemBase(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    // The message's string values by key.
    public DataMap getData() {
        DataMap data = new DataMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, value);
            }
        }
        return data;
    }
}
