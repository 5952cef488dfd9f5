package app.callbacks;

import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;

/**
 * The marker-click counterpart of PlaceMapParams: the place's screen and coordinates the camera
 * returns to when its marker is clicked. Kind (the merged callback's role) is not kept.
 */
public final class MarkerClickParams {

    public final PlaceDetailsActivity activity;
    public final Double latitude;
    public final Double longitude;

    /**
     * Kind is accepted and dropped; nothing here depends on it.
     */
    public MarkerClickParams(PlaceDetailsActivity activity, Double latitude, Double longitude, int kind) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
