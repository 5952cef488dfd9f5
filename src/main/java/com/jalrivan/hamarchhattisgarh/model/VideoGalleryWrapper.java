/*
 * Response type that adds to BaseResponse a list of VideoGallery items as data.
 */
package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

public class VideoGalleryWrapper extends BaseResponse {

    private ArrayList<VideoGallery> data;

    public ArrayList<VideoGallery> getData() {
        return data;
    }

    public void setData(ArrayList<VideoGallery> data) {
        this.data = data;
    }

}
