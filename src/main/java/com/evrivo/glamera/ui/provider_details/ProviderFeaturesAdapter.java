/*
 * Inflates one data-bound row per provider feature and wires a click on the whole row to an
 * optional listener that the screen sets and clears; item ids are row positions.
 */
package com.evrivo.glamera.ui.provider_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ProviderFeature;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.ProviderFeatureItemBinding;

/**
 * The provider's features in a row; a tap goes to the listener.
 */
public class ProviderFeaturesAdapter extends BaseRecyclerAdapter<ProviderFeature> {

    /**
     * Null until set, and null again after clearClickListener; taps made while it is null are
     * ignored.
     */
    private ProviderClickListener clickListener;

    public ProviderFeaturesAdapter(List<ProviderFeature> features) {
        super(features);
    }

    public void setClickListener(ProviderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void clearClickListener() {
        clickListener = null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it names a place in the list rather than a feature.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ProviderFeatureItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_feature, parent, false);
        return new FeatureViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProviderFeature feature = items.get(position);
        ((FeatureViewHolder) holder).binding.setItem(feature);
        // A new handler is set on each bind so that it captures that position's feature. The
        // listener is read when the tap happens, so a listener set or cleared after binding still
        // takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onFeatureClicked(feature);
            }
        });
    }

    static class FeatureViewHolder extends BaseViewHolder {

        private final ProviderFeatureItemBinding binding;

        FeatureViewHolder(ProviderFeatureItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ProviderClickListener {
        void onFeatureClicked(ProviderFeature feature);
    }
}
