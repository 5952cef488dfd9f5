/*
 * Response type that adds to BaseResponse a list of GalleryData items as data.
 */
package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

public class BannerDataWrapper extends BaseResponse {

    private ArrayList<GalleryData> data;
    /**
     * Has a getter but no setter, so code here cannot assign it.
     */
    private String show_ad;

    public ArrayList<GalleryData> getData() {
        return data;
    }

    public String getShow_ad() {
        return show_ad;
    }

    public void setData(ArrayList<GalleryData> data) {
        this.data = data;
    }

}
