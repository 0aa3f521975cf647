/*
 * Binds the services of an invoice into list rows, each row an item_service_layout binding that
 * receives one service. A row slides in with the translate animation the first time a position
 * beyond the furthest one animated so far is bound. When a row leaves the window, its animation is
 * cleared and its binding released.
 */
package com.evrivo.glamera.ui.profile.invoices.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.binding.ItemServiceLayoutBinding;

public class InvoicesDetailAdapter extends BaseRecyclerAdapter<InvoiceOneResponse.Service> {

    /**
     * Starts at -1 so that position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;
    private List<InvoiceOneResponse.Service> services;

    InvoicesDetailAdapter(List<InvoiceOneResponse.Service> services) {
        super(services);
        this.services = services;
    }

    private void animateItem(View convertView, int position) {
        // Only positions beyond the highest one animated so far animate: binding 0, 1 and 2
        // animates each of them, while scrolling back and rebinding 1 does not, since 1 is not
        // above 2.
        if (position > lastAnimatedPosition) {
            convertView.startAnimation(AnimationUtils.loadAnimation(convertView.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((InvoiceServiceViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemServiceLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_service_layout, parent, false);
        return new InvoiceServiceViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This cast holds only while every holder this adapter receives comes from
        // onCreateItemViewHolder.
        InvoiceServiceViewHolder viewHolder = (InvoiceServiceViewHolder) holder;
        viewHolder.clearAnimation();
        // The binding is released on detach. A holder that is reattached later is rebound through
        // onBindItemViewHolder first.
        viewHolder.unbindBinding();
    }

    class InvoiceServiceViewHolder extends BaseViewHolder {

        private ItemServiceLayoutBinding binding;

        InvoiceServiceViewHolder(ItemServiceLayoutBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            this.binding = itemLayoutBinding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(final int position) {
            // Reads from the list passed to the constructor, the same reference given to the base
            // class, so position must be a valid index into that list.
            binding.setService(services.get(position));
        }

        public void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
