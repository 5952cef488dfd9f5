/*
 * Feeds a RecyclerView from a caller-owned list in one of three modes set by the constructor's
 * int. Mode 0 and any other value show PlacesData rows, through LifeStyleViewHolder with
 * PlaceItemBinding.inflate or through PlaceViewHolder with inflateAlternate. Mode 1 shows
 * LifeStyleList rows. Each bind loads an image with Glide, fills text views and sets an
 * ItemClickListener whose code (0, 1 or 3) matches the mode branch.
 */
package app.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PlaceItemBinding;
import utils.AppUtils;
import viewbinding.LifeStyleItemBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleList;
import com.jalrivan.hamarchhattisgarh.model.PlacesData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// mode 0 and the default mode show places, mode 1 shows lifestyle entries.
public final class PlacesAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final ArrayList items;
    public final int mode;

    /**
     * Any mode other than 0 or 1 takes the default branches. The list is kept rather than copied,
     * and it must be non-null, since every mode calls size on it.
     */
    public PlacesAdapter(Activity activity, ArrayList items, int i) {
        this.mode = i;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                LifeStyleViewHolder lifeStyleViewHolder = (LifeStyleViewHolder) holder;
                final PlacesData placesData = (PlacesData) this.items.get(i);
                // The image field holds a comma separated list; only the first one is shown.
                List images = Arrays.asList(placesData.getImage().split(","));
                // A Glide failure is only logged, so the text fields are still set.
                try {
                    Glide.with(this.activity).load((String) images.get(0)).placeholder(2131230847).error(2131230847).into(lifeStyleViewHolder.binding.image);
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
                lifeStyleViewHolder.binding.nameText.setText(placesData.getName());
                lifeStyleViewHolder.binding.cityText.setText(placesData.getCity_name());
                lifeStyleViewHolder.binding.distanceText.setText(placesData.getDistance());

                // Set again on every bind, so a recycled row opens the place now at this position.
                lifeStyleViewHolder.binding.itemLayout.setOnClickListener(new ItemClickListener(this, placesData, lifeStyleViewHolder, 0));
                return;
            case 1:
                LifeStyleHolder lifeStyleHolder = (LifeStyleHolder) holder;
                final LifeStyleList lifeStyleList = (LifeStyleList) this.items.get(i);
                // Lifestyle rows pass the image string straight to Glide, with no splitting and no
                // try.
                Glide.with(this.activity).load(lifeStyleList.getImage()).placeholder(2131230847).error(2131230847).into(lifeStyleHolder.binding.image);
                lifeStyleHolder.binding.titleText.setText(lifeStyleList.getTitle());
                lifeStyleHolder.binding.descriptionText.setText(lifeStyleList.getDesc());
                // Code 1, with the holder before the entry, the reverse order of the places
                // branches.
                lifeStyleHolder.binding.ripple.setOnClickListener(new ItemClickListener(this, lifeStyleHolder, lifeStyleList, 1));
                return;
            default:
                PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
                final PlacesData placeData = (PlacesData) this.items.get(i);
                // Same comma split as mode 0: only the first entry is loaded.
                List placeImages = Arrays.asList(placeData.getImage().split(","));
                try {
                    Glide.with(this.activity).load((String) placeImages.get(0)).placeholder(2131230847).error(2131230847).into(placeViewHolder.binding.image);
                } catch (Exception e) {
                    // In this branch a failure is printed as a stack trace rather than logged.
                    e.printStackTrace();
                }
                placeViewHolder.binding.nameText.setText(placeData.getName());
                placeViewHolder.binding.cityText.setText(placeData.getCity_name());
                placeViewHolder.binding.distanceText.setText(placeData.getDistance());

                // Code 3 sets this branch apart from mode 0's code 0, though both pass PlacesData.
                placeViewHolder.binding.itemLayout.setOnClickListener(new ItemClickListener(this, placeData, placeViewHolder, 3));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types are ignored; the mode alone picks the row layout.
        switch (this.mode) {
            case 0:
                return new LifeStyleViewHolder(PlaceItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 1:
                // Mode 1 inflates the lifestyle row without attaching it and checks six children
                // in order, recording each id before its lookup.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558495, viewGroup, false);
                // Tracks which child view was not found, for the error message below.
                int missingId = 2131361916;
                // This child, like the TextView checked after the image, only has to exist;
                // neither is stored in the binding.
                if ((ImageView) AppUtils.findChildViewById(view, 2131361916) != null) {
                    missingId = 2131361930;
                    MaterialRippleLayout ripple = (MaterialRippleLayout) AppUtils.findChildViewById(view, 2131361930);
                    if (ripple != null) {
                        missingId = 2131362002;
                        TextView descriptionView = (TextView) AppUtils.findChildViewById(view, 2131362002);
                        if (descriptionView != null) {
                            missingId = 2131362098;
                            ImageView imageView = (ImageView) AppUtils.findChildViewById(view, 2131362098);
                            if (imageView != null) {
                                missingId = 2131362298;
                                if ((TextView) AppUtils.findChildViewById(view, 2131362298) != null) {
                                    missingId = 2131362437;
                                    TextView titleView = (TextView) AppUtils.findChildViewById(view, 2131362437);
                                    if (titleView != null) {
                                        LinearLayout rootLayout = (LinearLayout) view;
                                        // The root is cast to LinearLayout, so the layout's top
                                        // view must be one.
                                        return new LifeStyleHolder(new LifeStyleItemBinding(rootLayout, ripple, descriptionView, imageView, titleView, 13));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup failed; the message names the first missing child's
                // resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            default:
                // The default mode is the only branch that uses inflateAlternate.
                return new PlaceViewHolder(PlaceItemBinding.inflateAlternate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }
}
