/*
 * Holder for one video_link string with a plain getter and setter; it is null until set.
 */
package com.jalrivan.hamarchhattisgarh.model;

public class VideoGallery {
    private String video_link;

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }
}
