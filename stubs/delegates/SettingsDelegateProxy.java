// Stand-in for the Google Maps IUiSettingsDelegate proxy (only the members this app calls).
package delegates;

import android.os.IBinder;

import transport.ProxyBase;

public final class SettingsDelegateProxy extends ProxyBase {
    public SettingsDelegateProxy(IBinder remote) {
        super(remote, MapService.UI_SETTINGS);
    }
}
