package com.jalrivan.hamarchhattisgarh.model;

/**
 * A district, listed by name; its id filters the place list.
 */
public class DistrictData {
    /**
     * id is text; pass it unchanged to the place list filter.
     */
    private String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
