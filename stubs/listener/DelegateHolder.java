// Stand-in for Google Maps UiSettings and the map fragment's OnDelegateCreatedListener, merged under one name (only the members this app calls).
package listener;

import com.google.android.gms.maps.GoogleMap;

import java.util.LinkedList;

import app.map.PropertyBuilder;
import dynamic.ResultListener;

public final class DelegateHolder {
    // The SettingsDelegateProxy (UiSettings), or kind 5: the fragment's PropertyBuilder.
    public final Object delegate;

    public DelegateHolder(int kind, Object delegate) {
        this.delegate = delegate;
    }

    // Kind 5: the fragment keeps the created delegate and runs the lifecycle steps queued until now.
    public void onDelegateCreated(GoogleMap created) {
        PropertyBuilder helper = (PropertyBuilder) delegate;
        helper.sdkVersion = created;
        LinkedList<ResultListener> queued = (LinkedList<ResultListener>) helper.platform;
        while (queued != null && !queued.isEmpty()) {
            queued.removeFirst().run();
        }
        helper.gmpAppId = null;
    }
}
