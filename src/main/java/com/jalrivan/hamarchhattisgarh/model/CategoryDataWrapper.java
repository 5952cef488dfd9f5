package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

/**
 * Response wrapper holding a list of CategoryData items.
 */
public class CategoryDataWrapper extends BaseResponse {
    /**
     * Never assigned here, so it is null unless the response filled it.
     */
    private ArrayList<CategoryData> data;

    public ArrayList<CategoryData> getData() {
        return data;
    }
}
