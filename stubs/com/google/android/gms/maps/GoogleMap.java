// Stand-in for Google Maps GoogleMap and the map fragment's delegate, merged under one name (only the members this app calls).
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.callbacks.PlaceMapParams;
import app.map.MapCallbackStub;
import delegates.GoogleMapDelegateProxy;
import delegates.MapFragmentDelegate;
import delegates.SettingsDelegateProxy;
import listener.DelegateHolder;

public final class GoogleMap {
    // The map's GoogleMapDelegateProxy, or the fragment's MapFragmentDelegate.
    public final Object delegate;

    public GoogleMap(GoogleMapDelegateProxy map) {
        this.delegate = map;
    }

    public GoogleMap(SupportMapFragment fragment, MapFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    // Binder call code 25.
    public DelegateHolder getUiSettings() {
        try {
            GoogleMapDelegateProxy proxy = (GoogleMapDelegateProxy) delegate;
            Parcel reply = proxy.transactForReply(proxy.newRequest(), 25);
            SettingsDelegateProxy settings = new SettingsDelegateProxy(reply.readStrongBinder());
            reply.recycle();
            return new DelegateHolder(0, settings);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    // The callback is wrapped in its binder stub and handed to the maps service.
    public void getMapAsync(PlaceMapParams callback) {
        ((MapFragmentDelegate) delegate).getMapAsync(new MapCallbackStub(callback));
    }
}
