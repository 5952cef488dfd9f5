/*
 * Footer row for MediaAdapter's gallery mode, where the footer holds both a spinner and a retry
 * row. It listens on the retry icon and the retry layout. A tap clears loading, rebinds the last
 * row so the spinner returns, and calls the host's onRetry().
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ActivityLifeStyleListBinding;

import com.jalrivan.hamarchhattisgarh.R;

public final class ProgressHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final MediaAdapter adapter;
    public final ActivityLifeStyleListBinding binding;

    public ProgressHolder(MediaAdapter mediaAdapter, ActivityLifeStyleListBinding activityLifeStyleListBinding) {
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
            this.adapter.loading = false;
            MediaAdapter mediaAdapter = this.adapter;
            // The footer is the last item, so size minus one addresses it; for example, 12 items
            // redraw position 11.
            mediaAdapter.notifyItemChanged(mediaAdapter.items.size() - 1);
            this.adapter.host.onRetry();
        }
    }
}
