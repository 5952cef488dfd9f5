/*
 * Footer row for MediaAdapter's places mode. It keeps the adapter and the footer binding, and
 * listens for taps on the retry icon and the retry layout. A tap clears the adapter's loading
 * flag, redraws the last row and asks the adapter's host to retry.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ActivityLifeStyleListBinding;

import com.jalrivan.hamarchhattisgarh.R;

public final class LoadMoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final MediaAdapter adapter;
    public final ActivityLifeStyleListBinding binding;

    public LoadMoreHolder(MediaAdapter mediaAdapter, ActivityLifeStyleListBinding activityLifeStyleListBinding) {
        super(activityLifeStyleListBinding.root);
        this.adapter = mediaAdapter;
        this.binding = activityLifeStyleListBinding;
        activityLifeStyleListBinding.retryIcon.setOnClickListener(this);
        activityLifeStyleListBinding.retryLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivRetry || id == R.id.llRetry) {
            // Cleared before the redraw so that rebinding the footer hides the retry row.
            this.adapter.loading = false;
            MediaAdapter mediaAdapter = this.adapter;
            mediaAdapter.notifyItemChanged(mediaAdapter.items.size() - 1);
            this.adapter.host.onRetry();
        }
    }
}
