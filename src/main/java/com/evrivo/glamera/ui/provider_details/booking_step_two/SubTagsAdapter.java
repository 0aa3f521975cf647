/*
 * Lists the booking's sub-tags, each row bound to its ProviderSubTag and showing a remove button.
 * A tap on remove hands the item and the row's current adapter position to the listener. The
 * listener owns removing it from the list and refreshing the rows, because the adapter never
 * changes its items itself.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.BookingServiceItemBinding;

/**
 * The services and packages of the booking; each can be removed.
 */
public class SubTagsAdapter extends BaseRecyclerAdapter<ProviderSubTag> {

    /**
     * Null until setListener is called, and again after removeListener. Taps are dropped while it
     * is null.
     */
    private Listener listener;

    public SubTagsAdapter(List<ProviderSubTag> subTags) {
        super(subTags);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        listener = null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so after a removal the items below it take new ids.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        BookingServiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_booking_service, parent, false);
        return new SubTagViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingServiceItemBinding binding = ((SubTagViewHolder) holder).binding;
        ProviderSubTag subTag = items.get(position);
        binding.setItem(subTag);
        binding.removeButton.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time through getAdapterPosition, so it stays
                // current after earlier rows are removed without this one being bound again. It
                // can be RecyclerView.NO_POSITION (-1) while the row is being laid out or removed.
                listener.onSubTagRemoved(subTag, holder.getAdapterPosition());
            }
        });
    }

    static class SubTagViewHolder extends BaseViewHolder {

        private final BookingServiceItemBinding binding;

        SubTagViewHolder(BookingServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Listener {
        void onSubTagRemoved(ProviderSubTag subTag, int position);
    }
}
