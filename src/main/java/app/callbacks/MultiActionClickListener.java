/*
 * Turns a view click into one of thirteen navigations or link opens, chosen by the integer action
 * code given at construction. Both context and source are plain Objects, and each branch casts
 * them to the types it expects. For example, action 8 expects a NotificationAdapter and a
 * NotificationList, while any unlisted code expects a MediaAdapter and a String. A listener built
 * with a code that does not match its objects throws ClassCastException on the first click. Most
 * branches fill an Intent with title, id and tag extras and start it with FLAG_ACTIVITY_NEW_TASK
 * from a context taken out of the cast object.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalrivan.hamarchhattisgarh.R;
import com.jalrivan.hamarchhattisgarh.activities.AllFavoriteActivity;
import com.jalrivan.hamarchhattisgarh.activities.BlogDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.LifeStyleListActivity;
import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;
import com.jalrivan.hamarchhattisgarh.activities.NotificationActivity;
import com.jalrivan.hamarchhattisgarh.activities.PlaceDetailsActivity;
import com.jalrivan.hamarchhattisgarh.activities.SubCategoryActivity;
import com.jalrivan.hamarchhattisgarh.activities.VideoGalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity;
import com.jalrivan.hamarchhattisgarh.database.DatabaseClient;
import com.jalrivan.hamarchhattisgarh.database.FavoriteList;
import com.jalrivan.hamarchhattisgarh.database.NotificationDao;
import com.jalrivan.hamarchhattisgarh.database.NotificationList;
import com.jalrivan.hamarchhattisgarh.model.CategoryData;
import com.jalrivan.hamarchhattisgarh.model.CgUpdatesData;
import com.jalrivan.hamarchhattisgarh.model.DistrictData;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleData;
import com.jalrivan.hamarchhattisgarh.model.SearchSuggestData;
import com.jalrivan.hamarchhattisgarh.model.SubCategoryData;

import app.adapters.FavoriteAdapter;
import app.adapters.HomeAdapter;
import app.adapters.MediaAdapter;
import app.adapters.NotificationAdapter;
import utils.AppUtils;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; any value outside 0 to 12 falls to the media link
     * branch.
     */
    public final int action;
    /**
     * Owner of the click, whose runtime type must match the action: a PlaceDetailsActivity for 0
     * and 1, a FavoriteAdapter for 2 and 7, a NotificationAdapter for 8 and 10, a HomeAdapter for
     * 3 to 6, 9, 11 and 12, otherwise a MediaAdapter.
     */
    public final Object context;
    /**
     * Clicked data, cast per action, e.g. a String[] of coordinates for 0, a URL String for 1, 12
     * and default, a CategoryData for 3 and 9.
     */
    public final Object source;

    public MultiActionClickListener(Object context, Object source, int action){
        this.action = action;
        this.context = context;
        this.source = source;
    }

    @Override
    public void onClick(View view) {

        switch (action){
            case 0:
                int openLinkFlag = PlaceDetailsActivity.UNSET_FLAG;
                PlaceDetailsActivity placeDetailsActivity = (PlaceDetailsActivity) context;
                PackageManager packageManager = placeDetailsActivity.getPackageManager();
                try {
                    // Throws NameNotFoundException when the maps package is not installed, which
                    // diverts control to the store fallback below.
                    packageManager.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("Exception", e.toString());
                    Toast.makeText(placeDetailsActivity.getApplicationContext(), "Google Maps not installed.Please install app",
                            Toast.LENGTH_SHORT).show();
                    Intent marketIntent = new Intent(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.google.android.apps.maps")));
                    // The same intent object is reused by the web fallback, so this flag also
                    // applies to the browser launch.
                    marketIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Without a store app the store's web page opens instead.
                    try {
                        placeDetailsActivity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException notFound) {
                        // setData swaps the market URI for the web URI on the same intent, keeping
                        // its action and flags.
                        placeDetailsActivity.startActivity(marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
                    }
                    // Returning here skips the navigation intent, which would fail without the
                    // maps package.
                    return;
                }
                // Index 0 is taken as latitude and index 1 as longitude; an array shorter than two
                // throws ArrayIndexOutOfBoundsException.
                String[] coordinates = (String[]) source;
                // For {"21.2", "81.6"} this yields "google.navigation:q=21.2,81.6&mode=d", with
                // mode=d asking for driving directions.
                Uri navigationUri = Uri.parse("google.navigation:q=" + coordinates[0] + "," + coordinates[1] + "&mode=d");
                Intent navigationIntent = new Intent(Intent.ACTION_VIEW, navigationUri);
                // Pinning the package stops a chooser from appearing and sends the URI only to the
                // maps app checked above.
                navigationIntent.setPackage("com.google.android.apps.maps");
                placeDetailsActivity.startActivity(navigationIntent);
                break;
            case 1:
                openLinkFlag = PlaceDetailsActivity.UNSET_FLAG;
                placeDetailsActivity = (PlaceDetailsActivity) context;
                // Opens the String source with the application context rather than the activity.
                AppUtils.openLink(placeDetailsActivity.getApplicationContext(), (String) source);
                break;
            case 2:
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) context;
                // The adapter's context must be an AllFavoriteActivity, or this cast fails before
                // any navigation.
                Activity favoriteActivity = (AllFavoriteActivity) favoriteAdapter.context;
                Intent intent = new Intent(favoriteActivity, PlaceDetailsActivity.class);
                intent.putExtra( "from", "about");
                // The favorite's numeric item id is sent as a String, the same extra type that the
                // search branch uses for place details.
                intent.putExtra("id", String.valueOf(((FavoriteList) source).getItem_id()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                favoriteActivity.startActivity(intent);
                break;
            case 3:
                HomeAdapter homeAdapter = (HomeAdapter) context;
                CategoryData categoryData = (CategoryData) source;

                // A category with 3 subcategories opens the subcategory list, while one with 0
                // goes straight to the view-all list tagged "more".
                if(categoryData.getSub_categories() > 0) {
                    intent = new Intent(homeAdapter.context, SubCategoryActivity.class);
                    intent.putExtra("title", categoryData.getC_name());
                    intent.putExtra("cat_id", categoryData.getC_id());
                }else{
                    intent = new Intent(homeAdapter.context, ViewAllActivity.class);
                    intent.putExtra("title", categoryData.getC_name());
                    intent.putExtra("cat_id", categoryData.getC_id());
                    intent.putExtra("tag", "more");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeAdapter.context.startActivity(intent);
                break;
            case 4:
                homeAdapter = (HomeAdapter) context;
                // The clicked update travels in the shared static field AppUtils.selectedUpdate,
                // not as an extra, so it is assigned before the activity starts.
                AppUtils.selectedUpdate = (CgUpdatesData) source;
                intent = new Intent(homeAdapter.context, BlogDetailsActivity.class);
                // "adapter" here contrasts with "notification" in action 8, which sends an id
                // extra instead of using the static field.
                intent.putExtra("from", "adapter");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeAdapter.context.startActivity(intent);
                break;
            case 5:
                homeAdapter = (HomeAdapter) context;
                intent = new Intent(homeAdapter.context, ViewAllActivity.class);
                DistrictData districtData = (DistrictData) source;
                intent.putExtra("title", districtData.getName() );
                intent.putExtra("cat_id", districtData.getId());
                // The district id rides in the "cat_id" extra, and the "by_district" tag marks it
                // as a district rather than a category.
                intent.putExtra("tag", "by_district");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeAdapter.context.startActivity(intent);
                break;
            case 6:
                homeAdapter = (HomeAdapter) context;
                intent = new Intent(homeAdapter.context, LifeStyleListActivity.class);
                LifeStyleData lifeStyleData = (LifeStyleData) source;
                intent.putExtra("title", lifeStyleData.getTitle());
                intent.putExtra("id", lifeStyleData.getId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeAdapter.context.startActivity(intent);
                break;
            case 7:
                favoriteAdapter = (FavoriteAdapter) context;
                // Unlike action 2, the intent is built from the clicked view's context and started
                // from the adapter's context, with no cast to a specific activity.
                intent = new Intent(view.getContext(), PlaceDetailsActivity.class);
                intent.putExtra( "from", "about");
                intent.putExtra("id", String.valueOf((((FavoriteList) source).getItem_id())));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                favoriteAdapter.context.startActivity(intent);
                break;
            case 8:
                NotificationAdapter notificationAdapter = (NotificationAdapter) context;

                // The adapter's recyclerView field must hold the NotificationActivity itself.
                NotificationActivity notificationActivity = (NotificationActivity) notificationAdapter.recyclerView;
                NotificationDao notificationDao = DatabaseClient.getInstance(notificationActivity)
                        .getAppDatabase()
                        .notificationDao();
                NotificationList list = (NotificationList) source;
                // The notification is marked read in the database before navigating, so it stays
                // marked even when the tag matches no case below.
                notificationDao.update(true, list.getN_id());

                // A null tag throws NullPointerException from this string switch before any
                // navigation.
                switch (list.getTag()){
                    case "category":
                        intent = new Intent(notificationActivity, ViewAllActivity.class);
                        intent.putExtra("title", list.getTitle());
                        intent.putExtra("cat_id", list.getData_id());
                        intent.putExtra("tag","more");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationActivity.startActivity(intent);
                        break;
                    case "place":
                        intent = new Intent(notificationActivity, PlaceDetailsActivity.class);
                        intent.putExtra( "from", "about");
                        intent.putExtra("id", list.getData_id());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationActivity.startActivity(intent);
                        break;
                    case "near_by":
                        intent = new Intent(notificationActivity, NearByActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationActivity.startActivity(intent);
                        break;
                    case "top_place":
                        intent = new Intent(notificationActivity, ViewAllActivity.class);
                        intent.putExtra("title", notificationActivity.getResources().getString(R.string.top_rated));
                        // "0" is sent as the category id because the "top" tag selects top-rated
                        // places, not a category.
                        intent.putExtra("cat_id","0");
                        intent.putExtra("tag", "top");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationActivity.startActivity(intent);
                        break;
                    case "cg_updates":
                        intent = new Intent(notificationActivity, BlogDetailsActivity.class);
                        intent.putExtra( "from", "notification");
                        intent.putExtra("id", list.getData_id());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationActivity.startActivity(intent);
                        break;
                    default:
                        // An unrecognised tag closes the notification screen instead of
                        // navigating.
                        notificationActivity.finish();
                        break;
                }
                break;
            case 9:
                homeAdapter = (HomeAdapter) context;
                categoryData = (CategoryData) source;

                if (categoryData.getSub_categories() > 0) {
                    intent = new Intent(homeAdapter.context, SubCategoryActivity.class);
                    intent.putExtra("title", categoryData.getC_name());
                    intent.putExtra("cat_id", categoryData.getC_id());
                } else {
                    // Same routing as action 3, except that the view-all intent is built from the
                    // clicked view's context.
                    intent = new Intent(view.getContext(), ViewAllActivity.class);
                    intent.putExtra("title", categoryData.getC_name());
                    intent.putExtra("cat_id", categoryData.getC_id());
                    intent.putExtra("tag", "more");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeAdapter.context.startActivity(intent);
                break;
            case 10:
                notificationAdapter = (NotificationAdapter) context;
                SearchSuggestData searchSuggestData = (SearchSuggestData) source;

                // Only the type "category" opens a category list; any other type is treated as a
                // place id. A null type throws NullPointerException.
                if(searchSuggestData.getType().equals("category")){
                    // For this action the adapter's source field must hold a Context, which also
                    // starts the activity below.
                    intent = new Intent((Context) notificationAdapter.source, ViewAllActivity.class);
                    intent.putExtra("title", searchSuggestData.getName());
                    intent.putExtra("cat_id", searchSuggestData.getId());
                    intent.putExtra("tag", "more");
                }else {
                    intent = new Intent(view.getContext(), PlaceDetailsActivity.class);
                    intent.putExtra("from", "about");
                    intent.putExtra("id",searchSuggestData.getId());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Context) notificationAdapter.source).startActivity(intent);
                break;
            case 11:
                homeAdapter = (HomeAdapter) context;
                intent = new Intent(homeAdapter.context, ViewAllActivity.class);
                SubCategoryData subCategoryData = (SubCategoryData) source;
                intent.putExtra("title", subCategoryData.getSc_name() );
                intent.putExtra("cat_id", subCategoryData.getSc_id());
                // The subcategory id goes in "cat_id", and the "by_sub_category" tag tells the
                // list how to read it.
                intent.putExtra("tag", "by_sub_category");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                homeAdapter.context.startActivity(intent);
                break;
            case 12:
                homeAdapter = (HomeAdapter) context;
                AppUtils.openLink(homeAdapter.context, (String) source);
                break;
            default:
                MediaAdapter mediaAdapter = (MediaAdapter) context;
                // Any action code not matched above lands here, so a wrong code reaches this cast
                // of the adapter's context to VideoGalleryActivity.
                AppUtils.openLink((VideoGalleryActivity) mediaAdapter.context, (String) source);
                break;
        }
    }
}
