/*
 * Builds a platform Notification from the texts, intent and options the caller sets beforehand;
 * build() reads all of them at once, so each must be set before that call. On Android O and later
 * the notification is posted on channelId, while older versions use the constructor without a
 * channel.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

/**
 * Notification builder: callers fill the fields and setters, build() makes the platform
 * notification on the given channel.
 */
public final class IncludeLayoutBinding {
    /**
     * 5 * 1024 = 5120 characters, the longest text limitLength lets through.
     */
    private static final int MAX_LENGTH = 5 * 1024;
    /**
     * Only its icon field is read, as the small icon in build(); the caller sets notification.icon
     * before building.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private final Context context;
    private final String channelId;
    private Bitmap largeIcon;
    private BigPictureStyle style;
    private boolean autoCancel;
    private Uri sound;

    public IncludeLayoutBinding(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts overly long texts, as the platform would drop them anyway. */
    public static CharSequence limitLength(CharSequence text) {
        // A text of 6000 characters comes back as its first 5120; shorter texts and null are
        // returned unchanged.
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public void setStyle(BigPictureStyle style) {
        this.style = style;
    }

    /** A sticky notification stays until tapped, and is then removed. */
    public void setStickyNotification(boolean sticky) {
        // Stored as the auto-cancel flag, so a notification with sticky set to true is dismissed
        // when it is tapped.
        autoCancel = sticky;
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public Notification build() {
        // The channel constructor exists only from API 26 on, so older versions fall back to the
        // one without a channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText)
                .setContentIntent(contentIntent).setAutoCancel(autoCancel).setSound(sound).setLargeIcon(largeIcon);
        // The big picture style is applied only when a style with a picture was set; otherwise the
        // notification shows the plain text layout.
        if (style != null && style.mPictureIcon != null) {
            // The cast expects the IconCompat to hold a Bitmap in mObj1, as a bitmap-based icon
            // does; any other kind of icon fails with ClassCastException.
            builder.setStyle(new Notification.BigPictureStyle().bigPicture((Bitmap) style.mPictureIcon.mObj1));
        }
        return builder.build();
    }
}
