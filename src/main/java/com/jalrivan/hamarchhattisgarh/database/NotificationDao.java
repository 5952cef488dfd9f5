/*
 * Stored-notification operations: insert, delete one or all, count or list rows, and set the show
 * flag.
 */
package com.jalrivan.hamarchhattisgarh.database;

import java.util.List;

public interface NotificationDao {
    public void addData(NotificationList notificationList);
    public void deleteById(int id);

    public void deleteNotificationData();
    public int getFreshData(boolean show);



    public List<NotificationList> getNotificationData();
    public void update(boolean show,int id);
    public void updateAll(boolean show);

}
