/*
 * Loads the next page of a paged list when the user scrolls to its end, for one of three host
 * screens chosen by mode. Each scroll reads the host's isLoading and isLastPage flags. Only when
 * neither is set and the last item is on screen does it mark the host as loading, advance the
 * host's page counter and call the host's page request. The host owns all paging state, and this
 * listener keeps none of its own.
 */
package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;
import com.jalrivan.hamarchhattisgarh.activities.VideoGalleryActivity;
import com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    /**
     * 0 means the host is a NearByActivity, 1 a VideoGalleryActivity, and any other value a
     * ViewAllActivity; if this does not match the real host type, the first scroll throws
     * ClassCastException.
     */
    private final int mode;
    private final BaseActivity host;

    public EndlessScrollListener(BaseActivity host, LinearLayoutManager lm, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.layoutManager = lm;
    }

    /**
     * Runs on every scroll in either direction, since dx and dy are never checked; only the host
     * flags stop repeated requests.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Child count is the number of item views laid out right now, and item count is the
        // adapter's full size.
        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        boolean loading = false;

        switch (this.mode) {
            case 0:
                loading = ((NearByActivity) this.host).isLoading;
                break;
            case 1:
                loading = ((VideoGalleryActivity) this.host).isLoading;
                break;
            default:
                loading = ((ViewAllActivity) this.host).isLoading;
                break;
        }
        boolean lastPage = false;

        // While the host's loading flag is set nothing else is checked, so scrolling during a
        // request starts no second request.
        if (!loading) {
            switch (this.mode) {
                case 0:
                    lastPage = ((NearByActivity) this.host).isLastPage;
                    break;
                case 1:
                    lastPage = ((VideoGalleryActivity) this.host).isLastPage;
                    break;
                default:
                    lastPage = ((ViewAllActivity) this.host).isLastPage;
                    break;
            }
            if (!lastPage) {
                // The end is reached when the first visible position plus the visible count covers
                // the adapter size: with 20 items, first visible 16 and 4 on screen, 16 + 4 = 20
                // triggers a load. findFirstVisibleItemPosition gives -1 when nothing is laid out,
                // and the second test rejects that.
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                    switch (this.mode) {
                        case 0:
                            NearByActivity nearbyActivity = (NearByActivity) this.host;
                            // The flag and page number are set before the request; a thrown request
                            // puts both back, so a later scroll asks again.
                            nearbyActivity.isLoading = true;
                            nearbyActivity.pageNumber++;
                            try {
                                nearbyActivity.requestNearbyPage();
                            } catch (Exception e) {
                                Log.e("Exception", e.toString());
                                nearbyActivity.isLoading = false;
                                nearbyActivity.pageNumber--;
                            }
                            break;
                        case 1:
                            VideoGalleryActivity gallery = (VideoGalleryActivity) this.host;
                            gallery.isLoading = true;
                            gallery.page++;
                            try {
                                gallery.loadNextPage();
                            } catch (Exception e) {
                                Log.e("Exception", e.toString());
                                gallery.isLoading = false;
                                gallery.page--;
                            }
                            break;
                        default:
                            ViewAllActivity viewAll = (ViewAllActivity) this.host;
                            viewAll.isLoading = true;
                            viewAll.page++;
                            try {
                                viewAll.loadPage();
                            } catch (Exception e) {
                                e.printStackTrace();
                                viewAll.isLoading = false;
                                viewAll.page--;
                            }
                            break;
                    }
                }
            }
        }
    }
}
