/*
 * Drives the search screen. As a search-view listener, it turns each text change into a
 * suggestions request and each submit into a results screen. As a Retrofit callback, it fills the
 * suggestion list in mode 2 or the category grid in any other mode. Each suggestion request gets a
 * fresh SearchCallback in mode 2, so the instance used as the view listener can also serve the
 * category request in its own mode. The search-view shown and closed hooks do nothing.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.HomeAdapter;
import app.adapters.NotificationAdapter;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.jalrivan.hamarchhattisgarh.activities.SearchActivity;
import com.jalrivan.hamarchhattisgarh.model.CategoryDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.SuggestionWrapper;

public final class SearchCallback implements SimpleSearchView.OnQueryTextListener, SimpleSearchView.SearchViewListener, retrofit2.Callback {
    public final int mode;
    public final SearchActivity activity;

    public SearchCallback(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (this.mode) {
            case 2:
                // An error status leaves the suggestions currently on screen unchanged.
                if (!response.isSuccessful()){
                    return;
                }else {
                    SuggestionWrapper wrapper = (SuggestionWrapper)response.body();
                    // No suggestions hides the list rather than showing an empty one.
                    if (wrapper.getData().isEmpty()) {
                        this.activity.binding.suggestionRecyclerView.setVisibility(View.GONE);
                        return;
                    }

                    this.activity.binding.suggestionRecyclerView.setVisibility(View.VISIBLE);
                    // Each response builds a new adapter and replaces the activity's previous one,
                    // so the list shows only the latest reply's suggestions.
                    this.activity.adapter = new NotificationAdapter(this.activity.getApplicationContext(), wrapper.getData(), this.activity.binding.suggestionRecyclerView);
                    this.activity.binding.suggestionRecyclerView.setAdapter(this.activity.adapter);
                    this.activity.adapter.notifyDataSetChanged();
                }
                break;
            default:
                // An error status stops the shimmer and returns before the category grid is
                // touched.
                if (!response.isSuccessful()) {
                    this.activity.binding.shimmerLayout.shimmerLayout.stopShimmer();
                    this.activity.binding.shimmerLayout.shimmerLayout.setVisibility(View.GONE);
                    return;
                }

                final CategoryDataWrapper wrapper2 = (CategoryDataWrapper) response.body();
                // No categories hides the title, and the grid is left without an adapter.
                if (wrapper2.getData().isEmpty()) {
                    this.activity.binding.categoryTitle.setVisibility(View.GONE);
                } else {
                    final HomeAdapter adapter = new HomeAdapter(this.activity.getApplicationContext(), wrapper2.getData(), 5);
                    // The grid has two columns.
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
                    this.activity.binding.categoryRecyclerView.setLayoutManager(gridLayoutManager);
                    this.activity.binding.categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    this.activity.binding.categoryRecyclerView.setAdapter(adapter);

                }

                // The shimmer stops after both the empty and the filled category outcomes.
                this.activity.binding.shimmerLayout.shimmerLayout.stopShimmer();
                this.activity.binding.shimmerLayout.shimmerLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        // A failed suggestion request is only logged. A failed category request hides both the
        // shimmer and the category title.
        switch (mode) {
            case 2:
                Log.d("HEHEHE", "onFailure: " + error.getMessage());
                break;
            default:
                this.activity.binding.shimmerLayout.shimmerLayout.stopShimmer();
                this.activity.binding.shimmerLayout.shimmerLayout.setVisibility(View.GONE);
                this.activity.binding.categoryTitle.setVisibility(View.GONE);
                break;
        }
    }

    /** A submitted query (typed or spoken) opens the search results list. */
    @Override
    public boolean onQueryTextSubmit(String query) {
        android.content.Intent intent = new android.content.Intent(this.activity, com.jalrivan.hamarchhattisgarh.activities.ViewAllActivity.class);
        intent.putExtra("title", this.activity.getString(com.jalrivan.hamarchhattisgarh.R.string.search));
        // The results screen receives a fixed category id of "0", the tag "search" and the query
        // text as typed.
        intent.putExtra("cat_id", "0");
        intent.putExtra("tag", "search");
        intent.putExtra("query", query);
        this.activity.startActivity(intent);
        // Returning true reports the submit as handled by this listener.
        return true;
    }

    /** Typed text asks for suggestions, answered in mode 2. */
    @Override
    public boolean onQueryTextChange(String newText) {
        // The key is Base64-encoded from a fixed string on every change, before each request is
        // sent.
        String key = android.util.Base64.encodeToString("YOUR_API_KEY".getBytes(), android.util.Base64.DEFAULT);
        // The request sends the current text together with the locale stored under
        // selected_locale. Every change starts its own request, and earlier requests are not
        // cancelled here.
        utils.ApiClient.getService().getSuggestions(key, newText, this.activity.helper.getString("selected_locale"))
                .enqueue(new SearchCallback(this.activity, 2));
        return false;
    }

    @Override
    public void onSearchViewShown() {
    }

    @Override
    public void onSearchViewClosed() {
    }
}
