/*
 * Turns each incoming push data message into a stored record and a shown notification.
 * onMessageReceived saves the payload as a NotificationList row through DatabaseClient and sends a
 * local gen_notification broadcast. It then picks a target activity from the type key, downloads
 * the optional image, and posts a notification on admin_channel whose tap opens that activity. The
 * intent, mediaPlayer and notificationManager fields are replaced on every message, so after a
 * call they refer to the last message's objects.
 */
package com.jalrivan.hamarchhattisgarh.notification;

import notifications.BigPictureStyle;
import notifications.IncludeLayoutBinding;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.activities.BlogDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;
import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;
import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.NotificationList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Random;

import com.google.firebase.messaging.RemoteMessage;


@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class MyFirebaseInstanceService extends FirebaseMessagingService {

    /**
     * These are written anew by every onMessageReceived call and read only within it; no other
     * method here uses them.
     */
    public Intent intent;
    public MediaPlayer mediaPlayer;
    public NotificationManager notificationManager;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        try {
            // Only data messages with at least one key are handled; a payload with no keys stores
            // nothing and shows nothing.
            if (remoteMessage.getData().size > 0) {

                // Formatted with the device's default locale and style, so the stored datetime is
                // display text that varies by device.
                String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());

                // getOrDefault yields null for a missing key, so title, message and type may each
                // be null; the casts only retype the map values.
                String title = (String) remoteMessage.getData().getOrDefault("title", null);
                String message = (String) remoteMessage.getData().getOrDefault("message", null);
                String type = (String) remoteMessage.getData().getOrDefault("type", null);

                NotificationList notificationList = new NotificationList();
                notificationList.setData_id((String) remoteMessage.getData().getOrDefault("id", null));
                notificationList.setTag(type);
                notificationList.setTitle(title);
                notificationList.setMessage(message);
                notificationList.setImage((String) remoteMessage.getData().getOrDefault("image", null));
                // Each saved record starts with its show flag false and the receive time as
                // datetime; id and image are copied straight from the payload, or null when
                // absent.
                notificationList.setShow(false);
                notificationList.setDatetime(currentDateTimeString);
                // The row is written before any notification work, so it stays stored even if a
                // later step throws.
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().notificationDao().addData(notificationList);

                // Sent after the insert, so any receiver of gen_notification finds the new row
                // already stored.
                Intent intent1 = new Intent("gen_notification");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);


                // A message without a type opens the notification list.
                if (type != null) {

                    // Maps type to a screen. For example, type "category" with id "7" and title
                    // "Forts" opens ViewAllActivity with cat_id "7", title "Forts" and tag "more";
                    // an unknown type falls through to NotificationActivity.
                    switch (type) {
                        case "place":
                            // The place screen gets from "about", while the cg_updates branch
                            // passes "notification".
                            intent = new Intent(this, PlaceDetailsActivity.class);
                            intent.putExtra("from", "about");
                            intent.putExtra("id", (String) remoteMessage.getData().getOrDefault("id", null));
                            break;
                        case "cg_updates":
                            intent = new Intent(this, BlogDetailsActivity.class);
                            intent.putExtra("from", "notification");
                            intent.putExtra("id", (String) remoteMessage.getData().getOrDefault("id", null));
                            break;
                        case "category":
                            intent = new Intent(this, ViewAllActivity.class);
                            intent.putExtra("title", (String) remoteMessage.getData().getOrDefault("title", null));
                            intent.putExtra("cat_id", (String) remoteMessage.getData().getOrDefault("id", null));
                            intent.putExtra("tag", "more");
                            break;
                        case "near_by":
                            // Unlike the other branches, this one builds the intent from the
                            // application context and adds no extras.
                            intent = new Intent(getApplicationContext(), NearByActivity.class);
                            break;
                        case "top_place":
                            // Uses a fixed cat_id "0", tag "top" and a resource title, ignoring
                            // the payload's id and title.
                            intent = new Intent(this, ViewAllActivity.class);
                            intent.putExtra("title", getResources().getString(R.string.top_destinations));
                            intent.putExtra("cat_id", "0");
                            intent.putExtra("tag", "top");
                            break;

                        default:
                            intent = new Intent(this, NotificationActivity.class);
                    }

                    // CLEAR_TOP is added for every typed message, including the default branch,
                    // but not for untyped ones.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                } else {
                    intent = new Intent(this, NotificationActivity.class);
                }

                // A new player is created for every message, but it is started only inside the
                // Android 8.0+ branch below.
                mediaPlayer = MediaPlayer.create(this, R.raw.notification_sound);
                // The player is released once the sound has played.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);


                // Ids fall in 0 to 59999; if a later message draws the same id, notify replaces
                // the notification already shown under it.
                int notificationId = new Random().nextInt(60000);
                // The notification id is the request code, so each notification keeps its own
                // PendingIntent and extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // On Android 8.0 and later, the raw sound is started here and the channel is
                // created before posting; older versions skip both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    mediaPlayer.start();

                    String CHANNEL_ID = "admin_channel";
                    String channel_name = getString(R.string.announcement);
                    // A low-importance channel posts without making a sound. Creating a channel id
                    // that already exists does not change the importance it was first given.
                    int importance = NotificationManager.IMPORTANCE_LOW;
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channel_name, importance);

                    notificationChannel.setDescription("");
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.enableVibration(true);

                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                IncludeLayoutBinding builder;
                Bitmap bitmap=null;
                // The image key is looked up twice; when present, the image is fetched on the
                // calling thread, so posting waits until the download finishes or fails.
                if ((String) remoteMessage.getData().getOrDefault("image", null) != null) {
                    String imageUrl = (String) remoteMessage.getData().getOrDefault("image", null);
                    // Download the image shown as large icon and big picture
                    try {
                        URL url = new URL(imageUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream input = connection.getInputStream();
                        // decodeStream returns null for data it cannot decode, which leaves bitmap
                        // null as if no image had been sent.
                        bitmap = BitmapFactory.decodeStream(input);
                        input.close();
                        connection.disconnect();


                    } catch (Exception e) {
                        // Any download or decode error is only logged; the notification is still
                        // posted, without a picture.
                        e.printStackTrace();
                    }
                }
                // On Android 8.0+, this id must match the channel created above for the
                // notification to be shown.
                builder = new IncludeLayoutBinding(this, "admin_channel");
                builder.notification.icon = R.drawable.ic_st_small;
                builder.setLargeIcon(bitmap);
                // Title and message pass through limitLength; a missing title or message reaches
                // it as null straight from the payload.
                builder.contentTitle = IncludeLayoutBinding.limitLength(title);
                builder.contentText = IncludeLayoutBinding.limitLength(message);
                BigPictureStyle style = new BigPictureStyle();
                IconCompat pictureIcon = null;
                if (bitmap != null) {
                    // icon type 1 holds a bitmap
                    pictureIcon = new IconCompat(1);
                    pictureIcon.mObj1 = bitmap;
                }
                // With no bitmap, the style's picture icon stays null.
                style.mPictureIcon = pictureIcon;
                builder.setStyle(style);
                builder.setStickyNotification(true);
                builder.setSound(alarmSound);
                builder.contentIntent = pendingIntent;

                // Posting comes last, so a failure before this line leaves a stored row and a sent
                // broadcast with no visible notification.
                notificationManager.notify(notificationId, builder.build());
            }
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException is caught and logged here; any other exception from
            // the database call, the intent setup or notify leaves the method.
            e.printStackTrace();
        }
    }

}
