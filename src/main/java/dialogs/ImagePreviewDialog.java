package dialogs;

import android.content.Context;
import android.content.Intent;

import enums.DialogColor;

import com.jalrivan.hamarchhattisgarh.zgallery.activities.ZGalleryActivity;

/**
 * Opens the full-screen photo viewer over AppUtils.galleryItems, starting at position. Callers
 * set the fields, then call show().
 */
public final class ImagePreviewDialog {
    private final Context context;
    /** Colour of the toolbar title. */
    public DialogColor primaryColor;
    /** Colour behind the photos. */
    public DialogColor secondaryColor;
    /** Colour resource of the toolbar. */
    public int colorRes;
    /** Toolbar title for the first photo shown. */
    public String title;
    /**
     * Index into AppUtils.galleryItems of the first photo shown.
     */
    public int position;

    public ImagePreviewDialog(Context context) {
        this.context = context;
    }

    /**
     * The fields go as extras; the enum colours travel as Serializable. Fields never set are sent
     * as null or 0.
     */
    public void show() {
        Intent intent = new Intent(context, ZGalleryActivity.class);
        intent.putExtra("title_color", primaryColor);
        intent.putExtra("background_color", secondaryColor);
        intent.putExtra("toolbar_color", colorRes);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
