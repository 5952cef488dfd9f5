package com.jalrivan.hamarchhattisgarh.database;

import java.util.List;

/**
 * Access to the favoritelist table, one row per item_id.
 */
public interface FavoriteDao {
    public void addData(FavoriteList favoriteList);

    public void delete(FavoriteList favoriteList);


    public List<FavoriteList> getFavoriteData();

    public List<FavoriteList> getFavoriteDataHome();

    /**
     * Returns 1 when a row with this item_id exists and 0 when it does not.
     */
    int isFavorite(int id);
}
