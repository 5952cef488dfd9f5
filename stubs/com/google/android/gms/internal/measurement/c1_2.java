// Stand-in for Google Maps GoogleMap and the map fragment's delegate, merged under one name (only the members this app calls).
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.SupportMapFragment;

import app.callbacks.PlaceMapParams;
import app.map.MapCallbackStub;
import delegates.GoogleMapDelegateProxy;
import delegates.MapFragmentDelegate;
import delegates.SettingsDelegateProxy;
import listener.DelegateHolder;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class c1_2 {
    // The map's GoogleMapDelegateProxy, or the fragment's MapFragmentDelegate.
    public final Object j;

    public c1_2(GoogleMapDelegateProxy map) {
        this.j = map;
    }

    public c1_2(SupportMapFragment fragment, MapFragmentDelegate delegate) {
        this.j = delegate;
    }

    // getUiSettings (code 25)
    public DelegateHolder s() {
        try {
            GoogleMapDelegateProxy proxy = (GoogleMapDelegateProxy) j;
            Parcel reply = proxy.transactForReply(proxy.newRequest(), 25);
            SettingsDelegateProxy settings = new SettingsDelegateProxy(reply.readStrongBinder());
            reply.recycle();
            return new DelegateHolder(0, settings);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    // getMapAsync: the callback is wrapped in its binder stub and handed to the maps service.
    public void o(PlaceMapParams callback) {
        ((MapFragmentDelegate) j).getMapAsync(new MapCallbackStub(callback));
    }
}
