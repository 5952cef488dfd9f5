package com.jalrivan.hamarchhattisgarh.model;

/**
 * A search suggestion; type "category" means id is a category id, otherwise a place id.
 */
public class SearchSuggestData {
    private String id, name, image, type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Only the exact text "category" marks id as a category id; any other value means a place id.
     */
    public String getType() {
        return type;
    }
}
