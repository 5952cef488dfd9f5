/*
 * Watches the collapsing app bar on the place details screen and sorts its scroll offset into
 * three state codes. It restyles the toolbar only when the code changes. Each restyle writes the
 * resolved state name to the activity and, once the menu items exist, reads the place's favorite
 * flag from the database to pick the star icon.
 */
package app.callbacks;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.model.PlacesData;

import state.AppBarStateResolver;

public final class PlaceAppBarListener implements AppBarLayout.OnOffsetChangedListener {

    public final PlaceDetailsActivity activity;
    public final PlacesData placeData;
    /**
     * Last applied state code; starting at 3 lets the first offset event of 0 or full collapse
     * trigger a restyle.
     */
    public int currentState;

    // state codes: 1 = fully expanded, 2 = fully collapsed, 3 = in between
    public PlaceAppBarListener(PlaceDetailsActivity activity, PlacesData placeData) {
        this.activity = activity;
        this.placeData = placeData;
        currentState = 3;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Offset 0 is tested first, so an app bar with a total scroll range of 0 reports code 1
        // rather than 2.
        if (verticalOffset == 0) {
            if (currentState != 1) {
                applyToolbarState(1);
            }
            currentState = 1;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != 2) {
                applyToolbarState(2);
            }
            currentState = 2;
        } else {
            if (currentState != 3) {
                applyToolbarState(3);
            }
            currentState = 3;
        }
    }

    /**
     * Maps the code to a state name through AppBarStateResolver, records it on the activity and
     * restyles the toolbar; names other than the three cases below change nothing.
     */
    public void applyToolbarState(int state) {
        activity.appBarState = AppBarStateResolver.resolveState(state);

        switch (AppBarStateResolver.resolveState(state)) {
            case "COLLAPSED":
                // The whole collapsed restyle, title included, waits until the menu items exist,
                // which avoids touching a null favorite item.
                if(activity.favoriteItem != null) {
                    // Runs a synchronous query on the caller's thread; Integer.parseInt throws
                    // NumberFormatException when the place id is not numeric.
                    int isFavorite = DatabaseClient.getInstance(activity.getApplicationContext())
                            .getAppDatabase()
                            .favoriteDao()
                            .isFavorite(Integer.parseInt(placeData.getPid()));
                    // A result of 1 means the place is a favorite; any other value shows the
                    // unchecked star.
                    if (isFavorite == 1) {
                        activity.favoriteItem.setIcon(R.drawable.star_filled_icon);
                    } else {
                        activity.favoriteItem.setIcon(R.drawable.star_unchecked_icon);
                    }
                    activity.shareItem.setIcon(R.drawable.ic_share_icon);
                    activity.binding.toolbar.setNavigationIcon(R.drawable.back_arrow_icon);
                    activity.binding.collapsingToolbar.setTitle(placeData.getName());
                    activity.binding.collapsingToolbar.setCollapsedTitleTextColor(activity.getResources().getColor(R.color.textColorPrimary));
                }
                break;
            case "EXPANDED":
            case "IDLE":
                // The navigation icon and the cleared title are applied even before the menu
                // exists, while the share and star icons below need it.
                activity.binding.toolbar.setNavigationIcon(R.drawable.back_arrow_icon_white);
                // A null title keeps the place name off the toolbar while the header is expanded.
                activity.binding.collapsingToolbar.setTitle(null);
                if(activity.favoriteItem != null) {
                    activity.shareItem.setIcon(R.drawable.ic_white_share_icon);
                    int isFavoriteState = DatabaseClient.getInstance(activity.getApplicationContext())
                            .getAppDatabase()
                            .favoriteDao()
                            .isFavorite(Integer.parseInt(placeData.getPid()));
                    if (isFavoriteState == 1) {
                        activity.favoriteItem.setIcon(R.drawable.star_filled_icon);
                    } else {
                        activity.favoriteItem.setIcon(R.drawable.star_unfiled_icon);
                    }
                }
                break;
        }
    }
}
