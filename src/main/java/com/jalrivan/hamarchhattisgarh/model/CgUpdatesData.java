package com.jalrivan.hamarchhattisgarh.model;

/**
 * One CG update post; image is a file name on the media server, post_date is yyyy-MM-dd.
 */
public class CgUpdatesData {
    /**
     * image needs the media server prefix before loading; parse post_date with the pattern
     * yyyy-MM-dd.
     */
    private String image, title, description, post_date;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPost_date() {
        return post_date;
    }
}
