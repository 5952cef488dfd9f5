/*
 * Read-only holder for an entry's title, description and image text, with getters but no setters.
 */
package com.jalrivan.hamarchhattisgarh.model;

/**
 * One entry of a lifestyle topic.
 */
public class LifeStyleList {
    private String title, desc, image;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }
}
