/*
 * Mutable holder for one notifications row: the DAO sets each field from the cursor when reading
 * and calls each getter when binding an insert. A fresh object has n_id 0, show false and null
 * strings, and inserting it lets SQLite assign the id.
 */
package com.jalrivan.hamarchhattisgarh.database;

//notification table to save the notifications
public class NotificationList {
    private int n_id;
    private String data_id, tag, title, message, image, datetime;
    /**
     * Stored in the NOT NULL show column as 1 for true and 0 for false.
     */
    private boolean show;

    public String getData_id() {
        return data_id;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public int getN_id() {
        return n_id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return show;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Filled from the stored row when reading; leave it 0 before an insert to get a generated id.
     */
    public void setN_id(int n_id) {
        this.n_id = n_id;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
