package com.evrivo.glamera.ui.provider_details;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.ProviderHomeTagItemBinding;

/**
 * The tags of one of the provider's catalogues in a row; the selected one is highlighted and a tap
 * goes to the listener of type L.
 */
public abstract class ProviderTagsAdapter<L> extends BaseRecyclerAdapter<ProviderTag> {

    /** Offers are tag type 1. */
    private static final int TYPE_OFFERS = 1;

    private final int layoutId;
    private int selectedPosition;
    private L listener;

    ProviderTagsAdapter(List<ProviderTag> tags, int layoutId) {
        super(tags);
        this.layoutId = layoutId;
    }

    /** Tells the listener that the tag at position was tapped. */
    abstract void onTagTapped(L listener, ProviderTag tag, int position);

    public void register(L listener) {
        this.listener = listener;
    }

    public void unregister() {
        listener = null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * The tag a link to an offer category leads to: the offers tag, or null when there is none.
     */
    public ProviderTag getTargetTag() {
        int position = getTargetTagPosition();
        return position == -1 ? null : items.get(position);
    }

    public int getTargetTagPosition() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == TYPE_OFFERS) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ProviderHomeTagItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TagViewHolder) holder).bind(items.get(position), position);
    }

    class TagViewHolder extends BaseViewHolder {

        private final ProviderHomeTagItemBinding binding;

        TagViewHolder(ProviderHomeTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ProviderTag tag, int position) {
            binding.setItem(tag);
            boolean selected = position == selectedPosition;
            binding.titleText.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    selected ? R.color.colorAccent : R.color.darkerGray));
            binding.titleText.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    onTagTapped(listener, tag, position);
                }
            });
        }
    }
}
