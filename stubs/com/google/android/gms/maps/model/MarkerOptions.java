// Stand-in for Google Maps MarkerOptions (only the members this app calls).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import ipc.ParcelHelper;

public final class MarkerOptions implements Parcelable {
    public LatLng position;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeParcelable(dest, position);
    }
}
