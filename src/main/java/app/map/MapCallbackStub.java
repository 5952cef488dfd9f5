/*
 * Receives incoming binder calls from the Maps library for two callback kinds, chosen by
 * constructor: a map-ready callback and a marker-click callback. For a ready map it configures the
 * map and its UI settings through delegate transactions, stores the map on the activity, adds a
 * marker, moves the camera to the place, then registers a marker-click instance of this same
 * class. That click instance later reads the stored map back from the activity to send a camera
 * update built from the same coordinates, so the map-ready path must complete first.
 */
package app.map;

import remote.ApiFactory;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import delegates.GoogleMapDelegateProxy;
import delegates.SettingsDelegateProxy;

import app.callbacks.MarkerClickParams;
import app.callbacks.PlaceMapParams;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;

import format.TextUtil;

import common.IncludeLayoutBinding;

import ipc.MarkerDelegateProxy;
import ipc.ParcelHelper;

import listener.DelegateHolder;

import com.google.android.gms.maps.model.MarkerOptions;

import transport.ProxyBase;

public final class MapCallbackStub extends ApiFactory {

    /**
     * Selects the onTransact branch: 0 takes the marker-click branch, while 1, or any other value,
     * falls to the map-ready branch.
     */
    public final int type;
    /**
     * Holds a MarkerClickParams when type is 0 and a PlaceMapParams otherwise; onTransact casts it
     * by type, so the pair set by each constructor must stay matched.
     */
    public final Object delegate;

    // Marker click listener
    public MapCallbackStub(MarkerClickParams callback) {
        // Both constructors pass the same second argument to ApiFactory and differ only in
        // descriptor, type and callback.
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 3);
        this.type = 0;
        this.delegate = callback;
    }

    // Map ready callback
    public MapCallbackStub(PlaceMapParams callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
        this.type = 1;
        this.delegate = callback;
    }

    /**
     * Handles only transaction code 1 for either type and returns false for any other code,
     * writing nothing to the reply in that case. Arguments are read in full before any work, so a
     * parcel with trailing bytes fails with BadParcelableException before the callback acts.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        boolean handled = true;

        switch (this.type) {
            case 0: {
                if (code == 1) {
                    // A null binder yields a null marker delegate; otherwise a proxy living in the
                    // same process is reused, and a remote binder gets a new MarkerDelegateProxy.
                    IBinder binder = data.readStrongBinder();
                    ProxyBase markerDelegate;
                    if (binder == null) {
                        markerDelegate = null;
                    } else {
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        markerDelegate = iface instanceof MarkerDelegateProxy ? (MarkerDelegateProxy) iface : new MarkerDelegateProxy(binder);
                    }

                    // Rejects any bytes left after the single binder argument; for example, 8
                    // unread bytes produce a message built from 8 and the prefix text.
                    if (data.dataAvail() > 0) {
                        int remaining = data.dataAvail();
                        throw new BadParcelableException(TextUtil.appendNumber(remaining,
                                "Parcel data not fully consumed, unread size: "));
                    }

                    // Handle marker click
                    IncludeLayoutBinding.checkNotNull(markerDelegate);
                    // The cast holds because only the type-0 constructor stores a
                    // MarkerClickParams.
                    MarkerClickParams callback = (MarkerClickParams) this.delegate;

                    // Move to LatLng position
                    PlaceDetailsActivity activity = callback.activity;
                    // Any failure in this block is caught by the outer handler and only logged,
                    // including the RuntimeRemoteException from the inner catch and a
                    // NullPointerException when mapHolder is still null, so a click never fails
                    // the binder call.
                    try {
                        GoogleMap googleMap = activity.mapHolder;
                        // The camera update uses the coordinates captured when the listener was
                        // registered, not a position read from the clicked marker.
                        WrappedValue cameraUpdate = PlaceDetailsActivity.newLatLngZoom(callback.latitude, callback.longitude);
                        try {
                            GoogleMapDelegateProxy proxy = (GoogleMapDelegateProxy) googleMap.delegate;
                            Parcel request = proxy.newRequest();
                            // The update's handle is written as a strong interface and sent to the
                            // map delegate with transaction 5.
                            ParcelHelper.writeStrongInterface(request, cameraUpdate.wrapped);
                            proxy.transactVoid(request, 5);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    } catch (Exception e) {
                        Log.e("Exception", e.toString());
                    }
                    // The reply is written even when the camera step failed, and carries 1 after
                    // the no-exception header as the listener's result.
                    reply.writeNoException();
                    reply.writeInt(1);
                } else {
                    handled = false;
                }
                return handled;
            }

            // Every type other than 0 is handled here as a map-ready call.
            default: {
                if (code == 1) {
                    // Unwraps the binder the same way as the marker branch, but against the map
                    // delegate descriptor; a null binder gives a GoogleMap around a null delegate,
                    // and the first transaction below then fails with NullPointerException.
                    IBinder binder = data.readStrongBinder();
                    GoogleMapDelegateProxy mapDelegate;
                    if (binder == null) {
                        mapDelegate = null;
                    } else {
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        mapDelegate = iface instanceof GoogleMapDelegateProxy ? (GoogleMapDelegateProxy) iface : new GoogleMapDelegateProxy(binder);
                    }

                    if (data.dataAvail() > 0) {
                        int remaining = data.dataAvail();
                        throw new BadParcelableException(TextUtil.appendNumber(remaining,
                                "Parcel data not fully consumed, unread size: "));
                    }

                    // Handle map ready
                    GoogleMap googleMap = new GoogleMap(mapDelegate);
                    PlaceMapParams callback = (PlaceMapParams) this.delegate;
                    PlaceDetailsActivity activity = callback.activity;

                    // Configure the map through its delegate
                    try {
                        // Unlike the marker branch, a RemoteException here or in any later step is
                        // rethrown unchecked and leaves onTransact, so a failing step skips all
                        // the configuration, marker and listener steps after it.
                        GoogleMapDelegateProxy proxy = (GoogleMapDelegateProxy) googleMap.delegate;
                        Parcel request = proxy.newRequest();
                        request.writeInt(1);
                        proxy.transactVoid(request, 16);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }

                    // Enable / disable map features
                    DelegateHolder settings = googleMap.getUiSettings();
                    // Six settings transactions follow, each fetching the UI settings afresh and
                    // writing one int flag: 0 for code 1, then 1 for codes 2, 7, 5, 4 and 18, in
                    // that order.
                    try {
                        SettingsDelegateProxy proxy = (SettingsDelegateProxy) settings.delegate;
                        Parcel request = proxy.newRequest();
                        request.writeInt(0);
                        proxy.transactVoid(request, 1);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    settings = googleMap.getUiSettings();
                    try {
                        SettingsDelegateProxy proxy = (SettingsDelegateProxy) settings.delegate;
                        Parcel request = proxy.newRequest();
                        request.writeInt(1);
                        proxy.transactVoid(request, 2);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    settings = googleMap.getUiSettings();
                    try {
                        SettingsDelegateProxy proxy = (SettingsDelegateProxy) settings.delegate;
                        Parcel request = proxy.newRequest();
                        request.writeInt(1);
                        proxy.transactVoid(request, 7);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    settings = googleMap.getUiSettings();
                    try {
                        SettingsDelegateProxy proxy = (SettingsDelegateProxy) settings.delegate;
                        Parcel request = proxy.newRequest();
                        request.writeInt(1);
                        proxy.transactVoid(request, 5);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    settings = googleMap.getUiSettings();
                    try {
                        SettingsDelegateProxy proxy = (SettingsDelegateProxy) settings.delegate;
                        Parcel request = proxy.newRequest();
                        request.writeInt(1);
                        proxy.transactVoid(request, 4);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    settings = googleMap.getUiSettings();
                    try {
                        SettingsDelegateProxy proxy = (SettingsDelegateProxy) settings.delegate;
                        Parcel request = proxy.newRequest();
                        request.writeInt(1);
                        proxy.transactVoid(request, 18);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }

                    // Store map holder in activity
                    activity.mapHolder = googleMap;

                    // Add a marker at the place's position
                    MarkerOptions markerOptions = new MarkerOptions();
                    // The map was stored on the activity just above; every later step, and the
                    // marker-click branch, reads it back through activity.mapHolder.
                    markerOptions.position = new LatLng(callback.latitude, callback.longitude);
                    GoogleMap map = activity.mapHolder;
                    try {
                        GoogleMapDelegateProxy proxy = (GoogleMapDelegateProxy) map.delegate;
                        Parcel request = proxy.newRequest();
                        ParcelHelper.writeParcelable(request, markerOptions);
                        // Transaction 11 sends the marker options and returns a reply parcel
                        // holding the new marker's binder, which is read before the parcel is
                        // recycled.
                        Parcel response = proxy.transactForReply(request, 11);
                        IBinder markerBinder = response.readStrongBinder();
                        if (markerBinder != null) {
                            markerBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                        }
                        response.recycle();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }

                    // Move the camera to the place
                    map = activity.mapHolder;
                    // Sends a camera update for the marker's coordinates through transaction 4,
                    // whereas the click branch sends one built the same way through transaction 5.
                    WrappedValue cameraUpdate = PlaceDetailsActivity.newLatLngZoom(callback.latitude, callback.longitude);
                    try {
                        GoogleMapDelegateProxy proxy = (GoogleMapDelegateProxy) map.delegate;
                        Parcel request = proxy.newRequest();
                        ParcelHelper.writeStrongInterface(request, cameraUpdate.wrapped);
                        proxy.transactVoid(request, 4);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }

                    // Set marker click listener
                    map = activity.mapHolder;
                    // The click listener gets the same activity and coordinates as this callback,
                    // so a later marker click targets this same place.
                    MarkerClickParams markerCallback = new MarkerClickParams(activity, callback.latitude, callback.longitude, 0);
                    GoogleMapDelegateProxy listenerProxy = (GoogleMapDelegateProxy) map.delegate;
                    try {
                        // The new type-0 stub is written as a strong interface and sent with
                        // transaction 30; its code-1 handler above runs when the map side calls
                        // it.
                        MapCallbackStub clickStub = new MapCallbackStub(markerCallback);
                        Parcel request = listenerProxy.newRequest();
                        ParcelHelper.writeStrongInterface(request, clickStub);
                        listenerProxy.transactVoid(request, 30);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    // Only the no-exception header is written; unlike the marker branch, the
                    // map-ready reply carries no result value.
                    reply.writeNoException();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
