package notifications;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Big picture style of a notification: the picture shown when the notification is expanded.
 */
public final class BigPictureStyle {
    /**
     * build() casts its mObj1 to Bitmap, so this must hold a bitmap icon.
     */
    public IconCompat mPictureIcon;
}
