/*
 * Handles a tap on a gallery image. Depending on kind, it reads the owning adapter's item list and
 * publishes it in AppUtils.galleryItems. It then opens an ImagePreviewDialog titled with the
 * tapped item's name, placed at the tapped index, with both colors black. The listener holds only
 * a position, a kind switch and an untyped owner, so the casts it makes must match the kind given
 * at construction.
 */
package app.adapters;

import android.view.View;

import dialogs.ImagePreviewDialog;
import enums.DialogColor;
import utils.AppUtils;

import com.jalrivan.hamarchhattisgarh.activities.GalleryActivity;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;

import java.util.ArrayList;

// Opens the image preview at the clicked position; the list is shared through AppUtils.
public final class GalleryClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * Arguments run position, kind, owner. Kind 0 needs a MediaAdapter owner whose context is a
     * GalleryActivity; any other kind needs a BannerAdapter owner.
     */
    public GalleryClickListener(int i, int i2, Object obj) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) this.owner;
                ArrayList items = mediaAdapter.items;
                GalleryActivity galleryActivity = (GalleryActivity) mediaAdapter.context;
                // Overwrites whatever list an earlier click stored there, before the dialog is
                // built and shown.
                AppUtils.galleryItems = items;
                ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(galleryActivity);
                DialogColor dialogColor = DialogColor.BLACK;
                imagePreviewDialog.primaryColor = dialogColor;
                imagePreviewDialog.secondaryColor = dialogColor;
                imagePreviewDialog.colorRes = 2131099698;
                // The stored index must still be in range, and the item there must be a
                // GalleryData, or this line throws.
                imagePreviewDialog.title = ((GalleryData) items.get(this.position)).getName();
                imagePreviewDialog.position = this.position;
                imagePreviewDialog.show();
                return;
            default:
                BannerAdapter searchClickOwner = (BannerAdapter) this.owner;
                ArrayList ownerItems = searchClickOwner.items;
                AppUtils.galleryItems = ownerItems;
                ImagePreviewDialog dialog = new ImagePreviewDialog(searchClickOwner.context);
                DialogColor color = DialogColor.BLACK;
                dialog.primaryColor = color;
                dialog.secondaryColor = color;
                dialog.colorRes = 2131099698;
                dialog.title = ((GalleryData) ownerItems.get(this.position)).getName();
                dialog.position = this.position;
                dialog.show();
                return;
        }
    }
}
