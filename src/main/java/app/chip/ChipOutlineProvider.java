/*
 * Fills a view outline from an owner view stored at construction, not from the view passed to
 * getOutline. Mode 0 treats the owner as a ChipView and copies its outline state's convex path.
 * Mode 1, and any other value, treats the owner as a Chip and defers to its outline holder.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.lifecycle.G;

import com.google.android.material.chip.Chip;

import shape.ChipOutlineHolder;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final int mode;
    public final View owner;

    public ChipOutlineProvider(View owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch(mode) {
            case 0:
                ChipView chipView = (ChipView) owner;
                // Returning early leaves the outline as passed in, both when there is no state and
                // in the layout editor.
                if (chipView.outlineState == null || chipView.isInEditMode()) {
                    return;
                }
                Path convexPath = ((ChipView) owner).outlineState.convexPath;
                if (convexPath == null) {
                    return;
                }
                // An exception from setConvexPath is printed, and the outline stays unset instead
                // of failing the layout pass.
                try {
                    outline.setConvexPath(convexPath);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
            default:
                ChipOutlineHolder chipOutlineAppearance = ((Chip) owner).m;
                if (chipOutlineAppearance != null) {
                    chipOutlineAppearance.getOutline(outline);
                } else {
                    G.m(outline);
                }
        }
    }
}
