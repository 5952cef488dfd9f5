/*
 * Response type that adds to BaseResponse a list of LifeStyleData items as data.
 */
package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

public class LifeStyleWrapper extends BaseResponse{
    private ArrayList<LifeStyleData> data;

    public ArrayList<LifeStyleData> getData() {
        return data;
    }

    public void setData(ArrayList<LifeStyleData> data) {
        this.data = data;
    }

}
