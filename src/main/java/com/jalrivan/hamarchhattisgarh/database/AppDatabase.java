/*
 * Declares the database's two data-access objects, for favorites and notifications.
 */
package com.jalrivan.hamarchhattisgarh.database;

import androidx.room.RoomDatabase;

public  abstract class AppDatabase extends RoomDatabase {
    public abstract FavoriteDao favoriteDao();
public  abstract NotificationDao notificationDao();
}
