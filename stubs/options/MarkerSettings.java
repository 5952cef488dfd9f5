// Stand-in for Google Maps MarkerOptions (only the members this app calls).
package options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import ipc.ParcelHelper;

public final class MarkerSettings implements Parcelable {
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
