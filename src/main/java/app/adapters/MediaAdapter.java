/*
 * Feeds a RecyclerView from one list in one of three modes, fixed by the constructor used: places,
 * images or videos. Each mode has a content row type; while showLoader is set, the last position
 * becomes a footer row, so that last item is never shown as content. The footer shows a retry row
 * when loading is true, and its holders clear loading, redraw that row and call host.onRetry().
 * Taps on content rows go to ItemClickListener, GalleryClickListener or MultiActionClickListener.
 */
package app.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import app.callbacks.MultiActionClickListener;
import databinding.PlaceItemBinding;
import app.databinding.ImageRowBinding;
import layouts.ActivityLifeStyleListBinding;
import interfaces.RetryListener;
import state.AppBarStateResolver;
import utils.AppUtils;
import viewbinding.DialogBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.jalrivan.hamarchhattisgarh.activities.GalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.VideoGalleryActivity;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;
import com.jalrivan.hamarchhattisgarh.model.PlacesData;
import com.jalrivan.hamarchhattisgarh.model.VideoGallery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// mode 0 shows places, mode 1 the image gallery and mode 2 the video gallery.
public final class MediaAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide requests and, depending on the mode, cast to GalleryActivity or
     * VideoGalleryActivity, so its type must match the mode.
     */
    public final BaseActivity context;
    /**
     * Receives onRetry() when a footer retry is tapped.
     */
    public final RetryListener host;
    /**
     * In gallery mode this list is created here; in the other modes it is the caller's own list,
     * so additions made by the caller need a notify call to appear.
     */
    public final ArrayList items;
    public final int mode;
    /**
     * While true, getItemViewType maps the last position to the footer.
     */
    public boolean showLoader = false;
    public boolean loading = false;

    /**
     * Gallery mode (1): the activity is both the context and the retry host, and the list starts
     * empty and fills through addItems and addEmptyItem.
     */
    public MediaAdapter(GalleryActivity galleryActivity) {
        this.mode = 1;
        this.context = galleryActivity;
        this.host = galleryActivity;
        this.items = new ArrayList();
    }

    /**
     * Appends places or gallery items (GalleryLoadCallback). One insert notice per
     * item keeps positions in step with the list.
     */
    public void addItems(ArrayList newItems) {
        // Each element is added and announced at its new last index; for example, a list of 4 plus
        // 2 new items yields inserts at 4, then at 5.
        Iterator it = newItems.iterator();
        while (it.hasNext()) {
            Object placesData = it.next();
            ArrayList currentItems = this.items;
            currentItems.add(placesData);
            notifyItemInserted(currentItems.size() - 1);
        }
    }

    /** Gallery mode: turns the footer row on or off. */
    public void setShowLoader(boolean showLoader) {
        // Nothing is notified here, so the last row keeps its current type until it is rebound.
        this.showLoader = showLoader;
    }

    /** Gallery mode: shows the footer's retry row instead of its spinner. */
    public void setLoader(boolean loading) {
        this.loading = loading;
    }

    /** Gallery mode: appends the blank item that the footer row stands on. */
    public void addEmptyItem(Object item) {
        // Appended at the end so it sits at the last position, which getItemViewType turns into
        // the footer.
        this.items.add(item);
        notifyItemInserted(this.items.size() - 1);
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the same list; a null list, possible when a caller passes one, counts
        // as zero rows.
        switch (this.mode) {
            case 0:
                ArrayList placeItems = this.items;
                return placeItems != null ? placeItems.size() : 0;
            case 1:
                ArrayList galleryItems = this.items;
                return galleryItems != null ? galleryItems.size() : 0;
            default:
                ArrayList videoItems = this.items;
                return videoItems != null ? videoItems.size() : 0;
        }
    }

    // View type 1 is the footer on the last row while showLoader is set.
    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                return (i == this.items.size() - 1 && this.showLoader) ? 1 : 0;
            case 1:
                return (i == this.items.size() - 1 && this.showLoader) ? 1 : 0;
            default:
                return (i == this.items.size() - 1 && this.showLoader) ? 1 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                // Places mode: the footer only toggles its retry row. Other rows show the first
                // image address plus name, city and distance.
                if (getItemViewType(i) == 1) {
                    if (this.loading) {
                        ((LoadMoreHolder) holder).binding.retryLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        ((LoadMoreHolder) holder).binding.retryLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                PlaceHolder placeHolder = (PlaceHolder) holder;
                PlacesData placesData = (PlacesData) this.items.get(i);
                // The image field is a comma-separated list; for example, x.jpg,y.jpg gives two
                // entries and only x.jpg is loaded. The string must be non-null, since this split
                // runs outside the try.
                List images = Arrays.asList(placesData.getImage().split(","));
                // A failed Glide call is only logged, so the text fields below are still filled.
                try {
                    Glide.with(this.context).load((String) images.get(0)).placeholder(2131230847).error(2131230847).into(placeHolder.binding.image);
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
                placeHolder.binding.nameText.setText(placesData.getName());
                placeHolder.binding.cityText.setText(placesData.getCity_name());
                placeHolder.binding.distanceText.setText(placesData.getDistance());
                // Set again on every bind, so a recycled row opens the place now at this position.
                placeHolder.binding.itemLayout.setOnClickListener(new ItemClickListener(this, placesData, placeHolder, 2));
                return;
            case 1:
                // Fetched before the type check, so the item at every position, the footer's blank
                // item included, must be a GalleryData.
                GalleryData galleryData = (GalleryData) this.items.get(i);
                int itemViewType = getItemViewType(i);
                if (itemViewType != 0) {
                    if (itemViewType != 1) {
                        return;
                    }
                    // Both views are set in each branch, so exactly one of spinner and retry row
                    // is visible.
                    if (this.loading) {
                        ((ProgressHolder) holder).binding.retryLayout.setVisibility(View.VISIBLE);
                        ((ProgressHolder) holder).binding.progressBar.setVisibility(View.GONE);
                        return;
                    } else {
                        ((ProgressHolder) holder).binding.retryLayout.setVisibility(View.GONE);
                        ((ProgressHolder) holder).binding.progressBar.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                try {
                    Glide.with((GalleryActivity) this.context).load(galleryData.getImage()).placeholder(2131230847).error(2131230847).into(((GalleryItemHolder) holder).binding.image);
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
                ((GalleryItemHolder) holder).binding.ripple.setOnClickListener(new GalleryClickListener(i, 0, this));
                return;
            default:
                if (getItemViewType(i) == 1) {
                    if (this.loading) {
                        ((FooterViewHolder) holder).binding.retryLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        ((FooterViewHolder) holder).binding.retryLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
                // The link must yield a YouTube id. The thumbnail address is that id between a
                // fixed prefix and suffix, and the same id goes to the click listener with action
                // 13.
                String youtubeId = AppUtils.extractYoutubeId(((VideoGallery) this.items.get(i)).getVideo_link());
                String thumbnailUrl = AppBarStateResolver.concat("https://img.youtube.com/vi/", youtubeId, "/mqdefault.jpg");
                Glide.with((VideoGalleryActivity) this.context).load(thumbnailUrl).placeholder(2131230847).error(2131230847).into(thumbnailViewHolder.binding.image);
                holder.itemView.setOnClickListener(new MultiActionClickListener(this, youtubeId, 13));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stays null only if gallery mode gets a view type other than 0 or 1, which
        // getItemViewType never produces.
        RecyclerView.ViewHolder progressHolder;
        switch (this.mode) {
            case 0:
                // Places mode: type 1 gets a LoadMoreHolder wired to this adapter for retries; any
                // other type gets a PlaceHolder.
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                if (i != 1) {
                    progressHolder = new PlaceHolder(PlaceItemBinding.inflate(inflater, viewGroup));
                    break;
                } else {
                    progressHolder = new LoadMoreHolder(this, ActivityLifeStyleListBinding.inflate(inflater, viewGroup));
                    break;
                }
            case 1:
                progressHolder = null;
                LayoutInflater galleryInflater = LayoutInflater.from(viewGroup.getContext());
                if (i == 0) {
                    View view = galleryInflater.inflate(2131558563, viewGroup, false);
                    MaterialRippleLayout layout = (MaterialRippleLayout) view;
                    ImageView imageView = (ImageView) AppUtils.findChildViewById(view, 2131362098);
                    if (imageView == null) {
                        // A layout without the image child fails at creation, with that child's
                        // resource name in the message.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362098)));
                    }
                    // The inflated root is passed as both root and ripple, so the ripple click set
                    // during bind covers the whole row.
                    progressHolder = new GalleryItemHolder(new DialogBinding(layout, layout, imageView, 13));
                    break;
                } else if (i == 1) {
                    progressHolder = new ProgressHolder(this, ActivityLifeStyleListBinding.inflate(galleryInflater, viewGroup));
                    break;
                }
                break;
            default:
                progressHolder = null;
                LayoutInflater videoInflater = LayoutInflater.from(viewGroup.getContext());
                // Video mode: type 1 gets a FooterViewHolder; any other type gets a thumbnail row
                // whose root must be a MaterialRippleLayout.
                if (i == 1) {
                    progressHolder = new FooterViewHolder(this, ActivityLifeStyleListBinding.inflate(videoInflater, viewGroup));
                    break;
                } else {
                    View view = videoInflater.inflate(2131558597, viewGroup, false);
                    ImageView thumbnail = (ImageView) AppUtils.findChildViewById(view, 2131362435);
                    if (thumbnail == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362435)));
                    }
                    MaterialRippleLayout layout = (MaterialRippleLayout) view;
                    progressHolder = new ThumbnailViewHolder(new ImageRowBinding(layout, thumbnail));
                    break;
                }
        }
        return progressHolder;
    }

    /**
     * Video mode (2): the activity is both the context and the retry host, and the caller's list
     * is used as is.
     */
    public MediaAdapter(VideoGalleryActivity videoGalleryActivity, ArrayList items) {
        this.mode = 2;
        this.context = videoGalleryActivity;
        this.host = videoGalleryActivity;
        this.items = items;
    }

    /**
     * The activity must also be a RetryListener, or this cast throws.
     */
    public MediaAdapter(BaseActivity baseActivity, ArrayList items) {
        // Places mode (0) with the caller's list.
        this.mode = 0;
        this.context = baseActivity;
        this.host = (RetryListener) baseActivity;
        this.items = items;
    }
}
