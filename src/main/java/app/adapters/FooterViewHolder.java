/*
 * Footer row of a MediaAdapter whose retry icon and retry layout both send taps to onClick, which
 * restarts loading through the adapter's host.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ActivityLifeStyleListBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public final ActivityLifeStyleListBinding binding;
    public final MediaAdapter adapter;

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Taps from views with other IDs do nothing; the refreshed position is the last index,
        // which is -1 when items is empty.
        if (id == 2131362142 || id == 2131362144) {
            // Clear the loading state, refresh the footer row and ask for more items
            adapter.loading = false;
            adapter.notifyItemChanged(adapter.items.size() - 1);
            adapter.host.onRetry();
        }

    }

    public FooterViewHolder(MediaAdapter adapter, ActivityLifeStyleListBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        binding.retryIcon.setOnClickListener(this);
        binding.retryLayout.setOnClickListener(this);

    }


}
