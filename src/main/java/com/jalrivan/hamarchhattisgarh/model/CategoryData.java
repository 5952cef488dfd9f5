/*
 * Holder for one category: the c_id, c_img, c_name and places strings and an int sub_categories,
 * each with a getter and setter that store or return the value without checks.
 */
package com.jalrivan.hamarchhattisgarh.model;

public class CategoryData {

    private String c_id,c_img,c_name,places;
    /**
     * Being an int, this reads 0 when never set, while the string fields read null.
     */
    private int sub_categories ;

    public CategoryData() {

    }

    public String getC_id() {
        return c_id;
    }

    public String getC_img() {
        return c_img;
    }

    public String getC_name() {
        return c_name;
    }

    public String getPlaces() {
        return places;
    }

    public int getSub_categories() {
        return sub_categories;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public void setC_img(String c_img) {
        this.c_img = c_img;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public void setPlaces(String places) {
        this.places = places;
    }

    public void setSub_categories(int sub_categories) {
        this.sub_categories = sub_categories;
    }

}
