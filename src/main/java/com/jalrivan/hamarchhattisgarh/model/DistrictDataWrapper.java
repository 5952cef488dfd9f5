package com.jalrivan.hamarchhattisgarh.model;

import java.util.ArrayList;

/**
 * Response wrapper holding a list of DistrictData items.
 */
public class DistrictDataWrapper extends BaseResponse {
    /**
     * Never assigned here, so it is null unless the response filled it.
     */
    private ArrayList<DistrictData> data;

    public ArrayList<DistrictData> getData() {
        return data;
    }
}
