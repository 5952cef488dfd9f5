package com.jalrivan.hamarchhattisgarh.model;

/**
 * A sub category of a place category.
 */
public class SubCategoryData {
    /**
     * There are no setters; both values come only from the response, and sc_id is text.
     */
    private String sc_id, sc_name;

    public String getSc_id() {
        return sc_id;
    }

    public String getSc_name() {
        return sc_name;
    }
}
