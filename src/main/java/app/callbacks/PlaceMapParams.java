/*
 * Carries a place details activity together with a latitude and longitude as boxed Doubles, which
 * may therefore be null.
 */
package app.callbacks;

import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;

public final class PlaceMapParams {

    public final PlaceDetailsActivity activity;
    public final Double latitude;
    public final Double longitude;

    public PlaceMapParams( PlaceDetailsActivity activity, Double latitude, Double longitude){
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
