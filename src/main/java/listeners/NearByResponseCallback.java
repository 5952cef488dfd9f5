package listeners;

import android.view.View;
import android.widget.Toast;

import app.adapters.MediaAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrivan.hamarchhattisgarh.activities.NearByActivity;
import com.jalrivan.hamarchhattisgarh.model.PlaceDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.PlacesData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paging callback of the nearby list: mode 0 handles the first page, any other mode a later page,
 * where the loading footer of the page before is the last item.
 */
public final class NearByResponseCallback implements Callback<PlaceDataWrapper> {
    public final int mode;
    public final NearByActivity activity;

    public NearByResponseCallback(NearByActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PlaceDataWrapper> call, Response<PlaceDataWrapper> response) {
        MediaAdapter adapter = activity.adapter;
        // The first page has no footer to remove; its shimmer is hidden whatever the outcome.
        if (mode == 0) {
            hideShimmer();
        } else if (response.isSuccessful()) {
            // remove the loading footer before the new page is added
            adapter.showLoader = false;
            // Precondition: the page before left its footer as the last item.
            int lastPosition = adapter.items.size() - 1;
            adapter.items.remove(lastPosition);
            adapter.notifyItemRemoved(lastPosition);
            // Cleared only when a later page comes back; on failure isLoading is left as it was.
            activity.isLoading = false;
        }
        // A failed first page leaves the list as it is; a failed later page keeps its footer, now
        // drawn as a retry row.
        if (!response.isSuccessful()) {
            if (mode != 0) {
                // the footer is redrawn as a retry row
                adapter.loading = true;
                adapter.notifyItemChanged(adapter.items.size() - 1);
            }
            return;
        }
        // An empty page ends paging: no footer is added after it.
        if (response.body().getData().isEmpty()) {
            activity.isLastPage = true;
            return;
        }
        // The new places are appended first, then the footer after them.
        adapter.addItems(response.body().getData());
        // an empty item at the end acts as the loading footer
        adapter.showLoader = true;
        adapter.items.add(new PlacesData());
        adapter.notifyItemInserted(adapter.items.size() - 1);
    }

    @Override
    public void onFailure(Call<PlaceDataWrapper> call, Throwable error) {
        // The error is shown in every mode; only later pages get a retry row.
        Toast.makeText(activity, NearByActivity.getErrorMessage(activity, error), Toast.LENGTH_SHORT).show();
        if (mode == 0) {
            hideShimmer();
            return;
        }
        // the footer is redrawn as a retry row
        activity.adapter.loading = true;
        activity.adapter.notifyItemChanged(activity.adapter.items.size() - 1);
    }

    private void hideShimmer() {
        ShimmerFrameLayout shimmer = activity.binding.shimmer.shimmerLayout;
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
