package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

/**
 * Response wrapper holding a list of PlacesData items.
 */
public class PlaceDataWrapper extends BaseResponse {
    /**
     * Never assigned here, so it is null unless the response filled it.
     */
    private ArrayList<PlacesData> data;

    public ArrayList<PlacesData> getData() {
        return data;
    }
}
