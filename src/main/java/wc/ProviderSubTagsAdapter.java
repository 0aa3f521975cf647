/*
 * Binds a list of ProviderSubTag items into rows inflated through data binding, and passes two
 * kinds of tap to a Listener together with the row's adapter position. The adapter holds one piece
 * of state, the highlighted position. setHighlightedPosition stores it and rebinds every row, so
 * onBindItemViewHolder paints that one row gray and clears the background of all the others.
 */
package wc;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.ProviderSubTagItemBinding;

/**
 * The entries of the chosen tag. Tapping an entry opens its details, ticking it selects it for
 * booking; the entry last returned from its details is highlighted.
 */
public class ProviderSubTagsAdapter extends BaseRecyclerAdapter<ProviderSubTag> {

    private final Listener listener;
    /**
     * -1 matches no adapter position, so no row is highlighted until setHighlightedPosition is
     * called.
     */
    private int highlightedPosition = -1;

    ProviderSubTagsAdapter(List<ProviderSubTag> subTags, Listener listener) {
        super(subTags);
        this.listener = listener;
    }

    void setHighlightedPosition(int highlightedPosition) {
        this.highlightedPosition = highlightedPosition;
        // Every row is rebound, not just the new position, so the row highlighted before also
        // loses its gray.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ProviderSubTagItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_sub_tag, parent, false);
        return new SubTagViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProviderSubTagItemBinding binding = ((SubTagViewHolder) holder).binding;
        ProviderSubTag subTag = items.get(position);
        binding.setItem(subTag);
        // Color 0 is fully transparent. It is set explicitly because a recycled row view would
        // otherwise keep the gray from an earlier binding.
        holder.itemView.setBackgroundColor(position == highlightedPosition
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.backgroundGray) : 0);
        // Both lambdas capture the position at bind time and are replaced on every bind, so they
        // report the position the row had when it was last bound.
        binding.detailsLayout.setOnClickListener(v -> listener.onSubTagClicked(subTag, position));
        binding.checkBox.setOnClickListener(v -> listener.onSubTagChecked(position));
    }

    static class SubTagViewHolder extends BaseViewHolder {

        private final ProviderSubTagItemBinding binding;

        SubTagViewHolder(ProviderSubTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface Listener {
        void onSubTagClicked(ProviderSubTag subTag, int position);

        void onSubTagChecked(int position);
    }
}
