/*
 * Response type that adds to BaseResponse a list of CgUpdatesData items as data; data stays null
 * until set.
 */
package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

public class CgUpdatesWrapper extends BaseResponse {

    private ArrayList<CgUpdatesData> data;

    public ArrayList<CgUpdatesData> getData() {
        return data;
    }

    public void setData(ArrayList<CgUpdatesData> data) {
        this.data = data;
    }

}
