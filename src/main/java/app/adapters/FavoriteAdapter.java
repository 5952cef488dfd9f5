/*
 * Shows FavoriteList records in a RecyclerView, as plain rows or as grid cells, chosen once for
 * the whole adapter by the constructor's integer. onCreateViewHolder inflates a PlaceRowBinding
 * with inflate or inflateGrid and wraps it in the matching holder. onBindViewHolder casts the
 * holder back to that type, loads the image with Glide, fills the name, category and city, and
 * attaches a MultiActionClickListener carrying the adapter and the record. Both switches read the
 * same field, so each bind branch receives the holder its create branch made.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiActionClickListener;
import app.databinding.PlaceRowBinding;

import com.bumptech.glide.Glide;
import com.jalrivan.hamarchhattisgarh.activities.AllFavoriteActivity;
import com.jalrivan.hamarchhattisgarh.database.FavoriteList;

import java.util.List;

public final class FavoriteAdapter extends RecyclerView.Adapter {

    /**
     * Layout mode: 0 gives row holders and any other value gives grid holders, for every position
     * alike.
     */
    public final int viewType;
    public final Context context;
    public final List items;

    public FavoriteAdapter(Context context, List items, int i) {
        this.viewType = i;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the count does not depend on the mode.
        switch (this.viewType) {
            case 0: return this.items.size();
            default: return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // The mode field picks the layout; the per-position type argument i is not used.
        switch (this.viewType) {
            case 0:  {
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                PlaceRowBinding binding = PlaceRowBinding.inflate(inflater, parent);
                return new FavoriteViewHolder(binding);
            }

            default:{
                Context context = parent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                PlaceRowBinding binding = PlaceRowBinding.inflateGrid(inflater, parent);
                return new SimplePlaceHolder(binding);
            }

        }

    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {

        switch (viewType) {

            case 0:{

                FavoriteViewHolder myPlace = (FavoriteViewHolder) holder;
                final FavoriteList placesData = (FavoriteList) items.get(i);

                try {
                    // Glide is bound to the context cast to AllFavoriteActivity; any exception
                    // from that cast or the load setup is caught and logged, and the text fields
                    // below are still filled.
                    Glide.with((AllFavoriteActivity)context).load(placesData.getImage()).placeholder(2131230847).error(2131230847).into(myPlace.binding.image);
                }
                catch (Exception e){Log.e("Exception",e.toString());}
                myPlace.binding.name.setText(placesData.getName());
                myPlace.binding.category.setText(placesData.getCategory());
                myPlace.binding.city.setText(placesData.getCity());

                // In row mode the whole item view takes the tap, with action code 2.
                myPlace.itemView.setOnClickListener(new MultiActionClickListener(this,placesData,2));

                break;
            }

            default:{

                SimplePlaceHolder myPlace = (SimplePlaceHolder) holder;
                final FavoriteList placesData = (FavoriteList) items.get(i);

                try {
                    Glide.with(context).load(placesData.getImage()).placeholder(2131230847).error(2131230847).into(myPlace.binding.image);
                }
                catch (Exception e){Log.e("Exception",e.toString());}
                myPlace.binding.name.setText(placesData.getName());
                myPlace.binding.category.setText(placesData.getCategory());
                myPlace.binding.city.setText(placesData.getCity());

                // In grid mode only the binding's container takes the tap, with code 7.
                View ripple = myPlace.binding.container;
                MultiActionClickListener clickEvent = new MultiActionClickListener(this,placesData,7);
                ripple.setOnClickListener(clickEvent);

                break;
            }


        }


    }


}
