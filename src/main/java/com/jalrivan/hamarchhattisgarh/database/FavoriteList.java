/*
 * Plain holder for one saved favourite: an int item_id plus name, image, category, city and
 * datetime strings. Each has a getter and setter pair that read or store the value unchanged.
 */
package com.jalrivan.hamarchhattisgarh.database;

//favoritelist table: one saved place per item_id
public class FavoriteList {
    /**
     * An int field, so it reads 0 until setItem_id is called.
     */
    private int item_id;
    private String name, image, category, city, datetime;

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDatetime() {
        return datetime;
    }

    /**
     * Stored as given; no date format is parsed or checked here.
     */
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
