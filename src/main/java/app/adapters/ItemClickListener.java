/*
 * Opens a detail screen when a list row is tapped, with kind choosing how the stored adapter, data
 * and extra objects are cast. Each branch takes an Activity from the adapter, builds a scene
 * transition from the row's ImageView so the image animates into the new screen, and starts it
 * with FLAG_ACTIVITY_NEW_TASK. Place branches pass the chosen place through the static
 * AppUtils.selectedPlace rather than the Intent, setting it before startActivity; the lifestyle
 * branch passes its title, description and image as Intent extras.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import utils.AppUtils;

import com.jalrivan.hamarchhattisgarh.activities.LifeStyleDetailActivity;
import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleList;
import com.jalrivan.hamarchhattisgarh.model.PlacesData;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 is a place from PlacesAdapter with a LifeStyleViewHolder, 1 a lifestyle entry, 2 a place
     * from MediaAdapter, and any other value a place from PlacesAdapter with a PlaceViewHolder.
     */
    public final int kind;
    public final RecyclerView.Adapter holder;
    /**
     * The meaning of data and extra depends on kind; a wrong type for the chosen kind throws
     * ClassCastException on tap.
     */
    public final Object data;
    public final Object extra;


    public ItemClickListener(RecyclerView.Adapter holder, Object data, Object extra, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        switch (kind){

            case 0:{

                PlacesAdapter pThis = (PlacesAdapter) holder;
                PlacesData placesData = (PlacesData) data;

                // The place travels through this static field; the Intent itself only carries from
                // set to main.
                AppUtils.selectedPlace = placesData;

                ImageView transitionImage = ((LifeStyleViewHolder) extra).binding.image;
                Activity parentAct = pThis.activity;
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(parentAct,transitionImage);

                Intent intent = new Intent(parentAct, PlaceDetailsActivity.class);
                intent.putExtra("from", "main");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                parentAct.startActivity(intent,options.toBundle());


                break;
            }




            case 1: {

                PlacesAdapter pThis = (PlacesAdapter) holder;
                // Here the roles swap: data is the row's holder and extra is the LifeStyleList
                // item.
                LifeStyleHolder currentHolder = (LifeStyleHolder) data;
                LifeStyleList blogData = (LifeStyleList) extra;

                ImageView transitionImage = (currentHolder).binding.image;
                Activity parentAct = pThis.activity;

                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(parentAct,transitionImage);

                Intent intent = new Intent(parentAct,LifeStyleDetailActivity.class);
                intent.putExtra("title", blogData.getTitle());
                intent.putExtra("desc", blogData.getDesc());
                intent.putExtra("image", blogData.getImage());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                parentAct.startActivity(intent,options.toBundle());


                break;
            }






            case 2: {

                MediaAdapter pThis = (MediaAdapter) holder;
                PlacesData placesData = (PlacesData) data;

                AppUtils.selectedPlace = placesData;

                ImageView transitionImage = ((PlaceHolder) extra).binding.image;
                // MediaAdapter exposes its Activity as context, unlike PlacesAdapter's activity
                // field.
                Activity parentAct = pThis.context;

                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(parentAct,transitionImage);

                Intent intent = new Intent(parentAct, PlaceDetailsActivity.class);
                intent.putExtra("from", "main");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                parentAct.startActivity(intent,options.toBundle());

                break;
            }




            default:{

                PlacesAdapter pThis = (PlacesAdapter) holder;
                PlacesData placesData = (PlacesData) data;

                AppUtils.selectedPlace = placesData;

                ImageView transitionImage = ((PlaceViewHolder) extra).binding.image;
                Activity parentAct = pThis.activity;
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(parentAct,transitionImage);

                Intent intent = new Intent(parentAct, PlaceDetailsActivity.class);
                intent.putExtra("from", "main");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                parentAct.startActivity(intent,options.toBundle());


                break;
            }

        }



    }
}
