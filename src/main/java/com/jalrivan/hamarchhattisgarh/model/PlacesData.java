/*
 * Mutable holder for one place record whose twenty-one fields are all Strings, each with a getter
 * and setter that store or return the value without checks or conversion. Values that look numeric
 * or dated, such as distance, createdate, popular and status, stay text, so callers must parse
 * them themselves.
 */
package com.jalrivan.hamarchhattisgarh.model;

public class PlacesData{

    /**
     * Every field defaults to null, so a getter returns null for anything never set; an empty
     * string and null are kept apart exactly as given.
     */
    private String  by_air,
                    by_road,
                    by_train,
                    category,
                    category_id,
                    city_id,
                    city_name,
                    createdate,
                    distance,
                    district,
                    district_id,
                    geo_location,
                    image,
                    name,
                    name_hi,
                    p_desc,
                    p_desc_hi,
                    pid,
                    popular,
                    status,
                    video_link;

    /**
     * The no-argument constructor sets nothing, so all fields stay null until setters run.
     */
    public PlacesData(){

    }

    public String getBy_air() {
        return by_air;
    }

    public String getBy_road() {
        return by_road;
    }

    public String getBy_train() {
        return by_train;
    }

    public String getCategory() {
        return category;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCreatedate() {
        return createdate;
    }

    /**
     * Returned as stored text with no unit or number format applied, so code doing arithmetic must
     * parse it and handle null or non-numeric text.
     */
    public String getDistance() {
        return distance;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrict_id() {
        return district_id;
    }

    /**
     * A single string; any split into separate coordinates has to happen outside this class.
     */
    public String getGeo_location() {
        return geo_location;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * name_hi and p_desc_hi are separate fields from name and p_desc, and neither pair falls back
     * to the other when one of them is null.
     */
    public String getName_hi() {
        return name_hi;
    }

    public String getP_desc() {
        return p_desc;
    }

    public String getP_desc_hi() {
        return p_desc_hi;
    }

    public String getPid() {
        return pid;
    }

    /**
     * popular is text, so a test against a flag value must be a string comparison such as equals,
     * not a numeric one.
     */
    public String getPopular() {
        return popular;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Shares its name with the field in VideoGallery, but is set on its own; nothing here links
     * the two.
     */
    public String getVideo_link() {
        return video_link;
    }

    public void setBy_air(String by_air) {
        this.by_air = by_air;
    }

    public void setBy_road(String by_road) {
        this.by_road = by_road;
    }

    public void setBy_train(String by_train) {
        this.by_train = by_train;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setGeo_location(String geo_location) {
        this.geo_location = geo_location;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_hi(String name_hi) {
        this.name_hi = name_hi;
    }

    public void setP_desc(String p_desc) {
        this.p_desc = p_desc;
    }

    public void setP_desc_hi(String p_desc_hi) {
        this.p_desc_hi = p_desc_hi;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPopular(String popular) {
        this.popular = popular;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }
}
