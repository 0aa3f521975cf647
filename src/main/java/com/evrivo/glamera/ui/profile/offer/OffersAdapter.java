/*
 * Inflates one data-bound row per offer and gives every row the same click listener, which the
 * host activity implements; the base adapter owns the items list that binding reads by position.
 */
package com.evrivo.glamera.ui.profile.offer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Offer;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.OfferItemBinding;

/**
 * The rows of the offers screen; a tap on an offer goes to the listener.
 */
public class OffersAdapter extends BaseRecyclerAdapter<Offer> {

    private final OnOfferClickListener listener;

    OffersAdapter(List<Offer> offers, OnOfferClickListener listener) {
        super(offers);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        OfferItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offer, parent, false);
        // The listener is the same for every row, so it is set once when the holder is created;
        // only the item changes when a holder is rebound.
        binding.setListener(listener);
        return new OfferViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OfferViewHolder) holder).binding.setItem(items.get(position));
    }

    public interface OnOfferClickListener {
        void onOfferClick(Offer offer);
    }

    static class OfferViewHolder extends BaseViewHolder {

        private final OfferItemBinding binding;

        OfferViewHolder(OfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
