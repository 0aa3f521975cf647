/*
 * RecyclerView adapter that inflates one data-bound row per review and binds the review at each
 * position to it. The list goes to the base adapter, which holds it as items. updateReviews swaps
 * that list through setItems. Each row's item id is simply its position.
 */
package reviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.ProviderReviewItemBinding;

/**
 * Clients' reviews of a provider, one row each.
 */
public class ReviewsAdapter extends BaseRecyclerAdapter<ProviderReview> {

    public ReviewsAdapter(List<ProviderReview> reviews) {
        super(reviews);
    }

    public void updateReviews(List<ProviderReview> reviews) {
        setItems(reviews);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so two different reviews shown at the same position across
        // updates share one id.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ProviderReviewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_review, parent, false);
        return new ReviewViewHolder(binding);
    }

    /**
     * The cast holds because onCreateItemViewHolder builds only ReviewViewHolder; binding sets the
     * review at that position on the row's layout.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReviewViewHolder) holder).binding.setItem(items.get(position));
    }

    /**
     * Keeps the row's binding so a recycled row is rebound without looking its views up again.
     */
    static class ReviewViewHolder extends BaseViewHolder {

        private final ProviderReviewItemBinding binding;

        ReviewViewHolder(ProviderReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
