/*
 * Response type that adds to BaseResponse a list of LifeStyleList items as data; data stays null
 * until set.
 */
package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

public class LifeStyleDataWrapper extends BaseResponse{
    private ArrayList<LifeStyleList> data;

    public ArrayList<LifeStyleList> getData() {
        return data;
    }

    public void setData(ArrayList<LifeStyleList> data) {
        this.data = data;
    }

}
