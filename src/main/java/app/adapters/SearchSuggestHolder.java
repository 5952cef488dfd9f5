package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.SearchSuggestBinding;

/**
 * Holder for search suggestion rows; the whole row is the click target.
 */
public final class SearchSuggestHolder extends RecyclerView.ViewHolder {
    public final SearchSuggestBinding binding;

    public SearchSuggestHolder(SearchSuggestBinding binding) {
        // The binding root becomes itemView, so a click set on it covers the row.
        super(binding.root);
        this.binding = binding;
    }
}
