/*
 * Response type that adds to BaseResponse a single CgUpdatesData as data, not a list.
 */
package com.jalrivan.hamarchhattisgarh.model;

public class AboutUpdatesWrapper extends BaseResponse{
    private CgUpdatesData data;

    public CgUpdatesData getData() {
        return data;
    }

    public void setData(CgUpdatesData data) {
        this.data = data;
    }
}
