package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

/**
 * Response wrapper holding a list of GalleryData items.
 */
public class GalleryDataWrapper extends BaseResponse {
    /**
     * Never assigned here, so it is null unless the response filled it.
     */
    private ArrayList<GalleryData> data;

    public ArrayList<GalleryData> getData() {
        return data;
    }
}
