package app.callbacks;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivan.hamarchhattisgarh.activities.GalleryActivity;

 /**
  * Loads the next gallery page when the grid is scrolled to its end.
  */
 public final class GalleryScrollListener extends RecyclerView.OnScrollListener {

        private final GridLayoutManager layoutManager;
        private final GalleryActivity activity;

        public GalleryScrollListener(GalleryActivity activity, GridLayoutManager layoutManager) {
            super();
            this.activity=activity;
            this.layoutManager=layoutManager;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager linearLayoutManager = this.layoutManager;

                int total = linearLayoutManager.getItemCount();
                int visibleItemCount = linearLayoutManager.getChildCount();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                // The loading flag stops a second request while one is running; lastPage stops
                // requests once a page comes back empty.
                if (!activity.loading && !activity.lastPage) {
                    // end of the list reached: request the next page
                    if ((firstVisibleItem + visibleItemCount) >= total && firstVisibleItem >= 0) {
                        // The flag is set and the page raised before the load, so scroll events
                        // during it do not load again; the load callback clears the flag, and a
                        // thrown load puts both back.
                        activity.loading = true;
                        activity.page = activity.page + 1;
                        try {
                            activity.loadNextPage();
                        }
                        catch (Exception e)
                        {
                            Log.e("Exception",e.toString());
                            activity.loading = false;
                            activity.page = activity.page - 1;
                        }
                    }
                }
            }
    }
