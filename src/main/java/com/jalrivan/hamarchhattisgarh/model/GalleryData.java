package com.jalrivan.hamarchhattisgarh.model;

/**
 * One picture: its image URL and the name shown as its title.
 */
public class GalleryData {
    /**
     * A null image marks the blank loader footer item; ZGalleryActivity skips such items.
     */
    private String image, name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
