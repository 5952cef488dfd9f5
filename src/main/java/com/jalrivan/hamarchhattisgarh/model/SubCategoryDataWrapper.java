package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

/**
 * Response wrapper holding a list of SubCategoryData items.
 */
public class SubCategoryDataWrapper extends BaseResponse {
    /**
     * Never assigned here, so it is null unless the response filled it.
     */
    private ArrayList<SubCategoryData> data;

    public ArrayList<SubCategoryData> getData() {
        return data;
    }
}
