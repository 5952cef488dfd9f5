package com.jalrivan.hamarchhattisgarh.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one Room database of the app (file "appdb"). Most callers query on the main thread, so
 * main-thread queries are allowed; the notification service calls in from a worker thread.
 */
public class DatabaseClient {
    /**
     * Created by the first getInstance call and kept for the rest of the process.
     */
    private static DatabaseClient instance;
    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, "appdb")
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Synchronized so the main thread and the notification worker cannot each build their own
     * database.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the singleton holds no activity.
            instance = new DatabaseClient(context.getApplicationContext());
        }
        return instance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
