package com.jalrivan.hamarchhattisgarh.model;

/**
 * A lifestyle topic; total is the number of its entries, kept as text for display.
 */
public class LifeStyleData {
    /**
     * total is text; parse it before any numeric use or comparison.
     */
    private String id, title, img, total;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getTotal() {
        return total;
    }
}
