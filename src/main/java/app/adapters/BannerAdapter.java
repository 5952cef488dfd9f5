/*
 * Supplies slider pages from a private copy of the given images. Each page is a full-size,
 * centre-cropped ImageView that Glide fills, showing the placeholder drawable while loading and on
 * error. With preview on, every bind also attaches a GalleryClickListener built from the page
 * position and this adapter.
 */
package app.adapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Slider pages for a list of images (home banners, place photos). With preview on, tapping a page
 * opens the image preview at that page through GalleryClickListener, which reads items and context.
 */
public class BannerAdapter extends SliderViewAdapter<SliderViewAdapter.ViewHolder> {
    public final Activity context;
    public final ArrayList<GalleryData> items;
    private final boolean preview;

    public BannerAdapter(Activity context, List<GalleryData> items, boolean preview) {
        this.context = context;
        // Copying means later changes to the caller's list never reach the slider; getCount and
        // binding read only this copy.
        this.items = new ArrayList<>(items);
        this.preview = preview;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The page is built in code, so the holder's itemView is the ImageView itself, which
        // onBindViewHolder casts back.
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(items.get(position).getImage()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into((ImageView) holder.itemView);
        if (preview) {
            // The listener is set on every bind, so a reused page always carries its current
            // position.
            holder.itemView.setOnClickListener(new GalleryClickListener(position, 1, this));
        }
    }
}
