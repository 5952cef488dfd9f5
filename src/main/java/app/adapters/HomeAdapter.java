/*
 * Backs several home-screen lists with one adapter class whose constructor integer picks, for the
 * whole list, which layout to inflate, which holder to return and which model type each item is
 * cast to. onCreateViewHolder and onBindViewHolder switch on the same field, so the holder made in
 * one branch is the one cast back in the matching branch. Modes 1, 2, 4, 5, 6 and the default
 * build their bindings by hand: each required child is looked up in turn, and the first one
 * missing stops creation with a NullPointerException naming its resource. Binding loads images
 * with Glide, fills text and attaches a click handler.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiActionClickListener;
import app.cards.CategoryCardBinding;
import app.cards.UpdateCardBinding;
import app.databinding.CategoryRowBinding;
import app.databinding.ImageRowBinding;
import app.databinding.TitleRowBinding;
import utils.AppUtils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.jalrivan.hamarchhattisgarh.model.CategoryData;
import com.jalrivan.hamarchhattisgarh.model.CgUpdatesData;
import com.jalrivan.hamarchhattisgarh.model.DistrictData;
import com.jalrivan.hamarchhattisgarh.model.GalleryData;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleData;
import com.jalrivan.hamarchhattisgarh.model.SubCategoryData;
import com.jalrivan.hamarchhattisgarh.model.VideoGallery;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class HomeAdapter extends RecyclerView.Adapter {

    /**
     * Static, so one listener is shared by every HomeAdapter instance; mode 4 taps call it, so it
     * must be set before such a row is tapped, and a later assignment replaces it for all lists.
     */
    public static OnPositionListener defaultOptions ;
    /**
     * Items are cast per mode: 0 and 5 CategoryData, 1 CgUpdatesData, 2 DistrictData, 3
     * LifeStyleData, 4 GalleryData, 6 SubCategoryData, and any other value VideoGallery.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * Set once in the constructor; values 0 to 6 have their own branches and every other value
     * falls to the video branch.
     */
    public final int viewType;

    public HomeAdapter(Context context, ArrayList items, int i) {

        this.viewType = i;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the item count is items.size() whatever the mode.
        switch (this.viewType) {
            case 0: return this.items.size();
            case 1: return this.items.size();
            case 2: return this.items.size();
            case 3: return this.items.size();
            case 4: return this.items.size();
            case 5: return this.items.size();
            case 6: return this.items.size();
            default: return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // The position-type argument i is ignored; the mode field alone picks the layout, so all
        // rows of one adapter share one holder type.
        switch (viewType) {
            case 0: {
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Modes 0 and 3 inflate the same CategoryCardBinding but wrap it in different
                // holder classes, which onBindViewHolder then expects.
                CategoryCardBinding binding = CategoryCardBinding.inflate(inflater, parent);
                return new CategoryViewHolder(binding);
            }
            case 1: {
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                View view = inflater.inflate(2131558487, parent, false);

                // i2 tracks the ID being looked up so a missing view can be reported
                int i2 = 2131361930;
                // Lookups are nested so each runs only after the previous view was found, and i2
                // is set to the ID about to be searched before each one. Example: if the container
                // is found but the image is not, i2 still holds the image's ID when the chain ends
                // and the exception names it.
                MaterialRippleLayout container =
                        (MaterialRippleLayout) AppUtils.findChildViewById(view, 2131361930);
                if (container != null) {
                    i2 = 2131362098;
                    ImageView image = (ImageView) AppUtils.findChildViewById(view, 2131362098);
                    if (image != null) {
                        i2 = 2131362287;
                        TextView date = (TextView) AppUtils.findChildViewById(view, 2131362287);
                        if (date != null) {
                            i2 = 2131362290;
                            // This child is only checked for presence and is not passed to the
                            // binding.
                            if (AppUtils.findChildViewById(view, 2131362290) != null) {
                                i2 = 2131362343;
                                RoundRectView rounded = (RoundRectView) AppUtils.findChildViewById(view, 2131362343);
                                if (rounded != null) {
                                    i2 = 2131362437;
                                    TextView title = (TextView) AppUtils.findChildViewById(view, 2131362437);
                                    if (title != null) {

                                        // The root is cast to LinearLayout, so the inflated
                                        // layout's top view must be one or a ClassCastException
                                        // follows.
                                        UpdateCardBinding binding = new UpdateCardBinding((LinearLayout) view, container, image, date, rounded, title, 6);
                                        return new LinearItemHolder(binding);


                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup above returned null; getResourceName turns the last
                // tried ID into its resource name for the message.
                String missingId = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 2: {
                Context context = parent.getContext();
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View view = layoutInflater.inflate(2131558477, parent, false);

                // Same stepwise lookup as mode 1: the label and then the container must exist, and
                // i2 names whichever was missing.
                int i2 = 2131362208;
                TextView label = (TextView) AppUtils.findChildViewById(view, 2131362208);
                if (label != null) {
                    i2 = 2131362311;
                    LinearLayout container = (LinearLayout) AppUtils.findChildViewById(view, 2131362311);
                    if (container != null) {

                        // Here the root must be a MaterialRippleLayout.
                        TitleRowBinding binding = new TitleRowBinding((MaterialRippleLayout) view, label, container);

                        return new ItemHolder(binding);
                    }
                }

                String missingId = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 3: {
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                CategoryCardBinding binding = CategoryCardBinding.inflate(inflater, parent);
                // Mode 3 reuses the category card layout but returns a RippleHolder, so its bind
                // branch must cast to RippleHolder.
                return new RippleHolder(binding);
            }
            case 4: {
                Context context = parent.getContext();
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View view = layoutInflater.inflate(2131558491, parent, false);

                // Only the image is required; mode 4 and the default branch both build an
                // ImageRowBinding but look up different image IDs and return different holders.
                int i2 = 2131362098;
                ImageView image = (ImageView) AppUtils.findChildViewById(view, 2131362098);
                if (image != null) {

                    ImageRowBinding binding = new ImageRowBinding(((MaterialRippleLayout) view), image);

                    return new ThumbnailViewHolder(binding);
                }

                String missingId = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 5: {

                Context context = parent.getContext();
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View view = layoutInflater.inflate(2131558457, parent, false);

                int i2 = 2131361944;
                TextView title = (TextView) (AppUtils.findChildViewById(view, 2131361944));
                if (title != null) {
                    i2 = 2131362102;
                    ImageView image = (ImageView) AppUtils.findChildViewById(view, 2131362102);
                    if (image != null) {
                        i2 = 2131362146;
                        // The third child is required but, as in mode 1, is not kept in the
                        // binding.
                        if (AppUtils.findChildViewById(view, 2131362146) != null) {

                            CategoryRowBinding binding = new CategoryRowBinding((MaterialRippleLayout) view, title, image);
                            return new CategoryThumbHolder(binding);
                        }
                    }
                }

                String missingId = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));

            }

            case 6: {
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Mode 6 repeats mode 2's lookups and binding type on another layout, but returns
                // a SubCategoryViewHolder.
                View view = inflater.inflate(2131558578, parent, false);

                int i2 = 2131362208;
                TextView label = (TextView) (AppUtils.findChildViewById(view, 2131362208));
                if (label != null) {
                    i2 = 2131362311;
                    LinearLayout container = (LinearLayout) (AppUtils.findChildViewById(view, 2131362311));
                    if (container != null) {

                        TitleRowBinding binding = new TitleRowBinding((MaterialRippleLayout) view, label, container);
                        return new SubCategoryViewHolder(binding);
                    }
                }

                String missingId = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));

            }

            default: {
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(2131558494, parent, false);

                int i2 = 2131362435;
                ImageView image = (ImageView) AppUtils.findChildViewById(view, 2131362435);
                if (image != null) {

                    ImageRowBinding binding = new ImageRowBinding(((MaterialRippleLayout) view), image);

                    return new VideoViewHolder(binding);
                }

                String missingId = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

        }

    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {


        // Each branch casts the holder and item to the types its mode's creation branch and list
        // content use; a mismatch throws ClassCastException.
        switch (viewType) {

            case 0: {
                CategoryViewHolder myPlace = (CategoryViewHolder) holder;
                final CategoryData page = (CategoryData) items.get(i);

                // In every Glide call here the same drawable ID serves as placeholder while
                // loading and as fallback on error.
                Glide.with(context).load(page.getC_img()).placeholder(2131230847).error(2131230847).into(myPlace.binding.image);

                myPlace.binding.title.setText(page.getC_name());
                myPlace.binding.button.setText(page.getPlaces());

                RelativeLayout ripple = myPlace.binding.container;
                // Each mode passes the adapter, its row's item and its own integer code to
                // MultiActionClickListener: 3 here, then 4, 5, 6, 9, 11 and 12 in the later modes.
                MultiActionClickListener clickEvent = new MultiActionClickListener(this, page, 3);
                ripple.setOnClickListener(clickEvent);

                break;}

            case 1: {

                LinearItemHolder myPlace = (LinearItemHolder) holder;
                final CgUpdatesData page = (CgUpdatesData) items.get(i);


                // An empty image name shows a fixed drawable, after dropping any load still pending
                // for the view; getImage() returning null would throw here.
                if (page.getImage().equals("")) {
                    Glide.with(context).clear(myPlace.binding.image);
                    myPlace.binding.image.setImageResource(2131231032);
                } else {
                    // Only a non-empty image name makes the rounded frame visible; the image is
                    // then fetched from a fixed base URL with the name appended.
                    myPlace.binding.rounded.setVisibility(View.VISIBLE);
                    Glide.with(context).load("https://media.example/app/cg_updates_img/"+page.getImage()).placeholder(2131230847).error(2131230847).into(myPlace.binding.image);
                }

                myPlace.binding.title.setText(page.getTitle());


                // If parsing fails, date stays null and the post date is shown as sent.
                Date date = null;

                // The post date is parsed as yyyy-MM-dd and printed as dd-MM-yyyy, so the same
                // day, month and year appear in reverse order with the hyphens kept.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date = format.parse(page.getPost_date());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                String odate = date == null ? page.getPost_date() : sdf.format(date);
                myPlace.binding.date.setText(odate);

                MaterialRippleLayout ripple = myPlace.binding.container;
                MultiActionClickListener clickEvent = new MultiActionClickListener(this, page, 4);
                ripple.setOnClickListener(clickEvent);

                break;
            }

            case 2: {
                ItemHolder myPlace = (ItemHolder) holder;
                final DistrictData cityData = (DistrictData) items.get(i);

                // District rows show only a name, and the container rather than the whole item
                // view takes the tap.
                myPlace.binding.label.setText(cityData.getName());

                LinearLayout container = myPlace.binding.container;

                container.setOnClickListener(new MultiActionClickListener(this, cityData, 5));
                break;
            }

            case 3: {
                RippleHolder myPlace = (RippleHolder) holder;
                final LifeStyleData page = (LifeStyleData) items.get(i);

                Glide.with(context).load(page.getImg()).placeholder(2131230847).error(2131230847).into(myPlace.binding.image);

                myPlace.binding.title.setText(page.getTitle());
                myPlace.binding.button.setText(page.getTotal());

                RelativeLayout ripple = myPlace.binding.container;
                MultiActionClickListener clickEvent = new MultiActionClickListener(this, page, 6);
                ripple.setOnClickListener(clickEvent);

                break;
            }

            case 4: {
                ThumbnailViewHolder myPlace = (ThumbnailViewHolder) holder;
                // A tap hands the row's position to the listener set by the home screen.
                final GalleryData page = (GalleryData) items.get(i);

                Glide.with(context).load(page.getImage()).placeholder(2131230847).error(2131230847).into(myPlace.binding.image);
                // The lambda keeps the position from bind time, not a live adapter position, and
                // calls the static listener, which must be set by then.
                myPlace.itemView.setOnClickListener(v -> defaultOptions.onPosition(i));

                break;
            }

            case 5: {
                CategoryThumbHolder myPlace = (CategoryThumbHolder) holder;
                final CategoryData categoryData = (CategoryData) items.get(i);

                // Mode 5 shows the same CategoryData image and name as mode 0 without the places
                // text, and the whole item view takes the tap.
                Glide.with(context).load(categoryData.getC_img()).placeholder(2131230847).error(2131230847).into(myPlace.binding.image);
                myPlace.binding.title.setText(categoryData.getC_name());

                myPlace.itemView.setOnClickListener(new MultiActionClickListener(this, categoryData, 9));
                break;
            }

            case 6: {

                SubCategoryViewHolder myPlace = (SubCategoryViewHolder) holder;
                final SubCategoryData cityData = (SubCategoryData) items.get(i);

                myPlace.binding.label.setText(cityData.getSc_name());

                LinearLayout container = myPlace.binding.container;

                container.setOnClickListener(new MultiActionClickListener(this, cityData, 11));
                break;

            }
            default: {

                VideoViewHolder myPlace = (VideoViewHolder) holder;
                final VideoGallery videoGallery = (VideoGallery) items.get(i);

                // The video link is reduced to its YouTube ID, which both forms the thumbnail URL
                // and, in place of the VideoGallery object, is the data handed to the click
                // listener.
                String youtubeID = AppUtils.extractYoutubeId(videoGallery.getVideo_link());
                String gyUrl = "https://img.youtube.com/vi/" + youtubeID + "/mqdefault.jpg";

                Glide.with(context).load(gyUrl).placeholder(2131230847).error(2131230847).into(myPlace.binding.image);

                myPlace.itemView.setOnClickListener(new MultiActionClickListener(this, youtubeID, 12));
                break;
            }


        }


    }


}
