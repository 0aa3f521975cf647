/*
 * Binds Transaction items into data-bound invoice rows on top of BaseRecyclerAdapter. Each row
 * receives its transaction and the current click listener when bound. A row plays the
 * R.anim.translate animation the first time a position further down than any before is shown. When
 * a row leaves the window, its animation and binding are cleared. The hosting screen sets and
 * clears the listener through setClickListener and clearClickListener.
 */
package com.evrivo.glamera.ui.profile.invoices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemInvoicesLayoutBinding;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Transaction;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

public class InvoicesAdapter extends BaseRecyclerAdapter<Transaction> {

    private List<Transaction> transactions;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;
    private InvoiceClickListener clickListener;

    public interface InvoiceClickListener {
        void onInvoiceClick(Transaction transaction);
    }

    InvoicesAdapter(List<Transaction> transactions) {
        super(transactions);
        // Kept alongside the base class so view holders can read items by position from the list
        // this adapter was built with.
        this.transactions = transactions;
    }

    private void animateItem(View viewToAnimate, int position) {
        // Only positions past the highest one already animated play the animation, so scrolling
        // back does not replay it. Binding 0, 1 and 2 animates each; binding 1 again does nothing,
        // because 1 > 2 is false.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((InvoiceViewHolder) viewHolder).bind(position);
        animateItem(viewHolder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ItemInvoicesLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_invoices_layout, parent, false);
        return new InvoiceViewHolder(binding);
    }

    class InvoiceViewHolder extends BaseViewHolder {
        private ItemInvoicesLayoutBinding binding;

        InvoiceViewHolder(ItemInvoicesLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setTransaction(transactions.get(position));
            // The listener is read at bind time, so a row bound while it is null keeps null until
            // that row is bound again.
            binding.setListener(clickListener);
        }

        public void unbind() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }

    public void setClickListener(InvoiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void clearClickListener() {
        this.clickListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // When a row leaves the window, any running animation on it is stopped and its data
        // binding is unbound.
        super.onViewDetachedFromWindow(holder);
        InvoiceViewHolder viewHolder = (InvoiceViewHolder) holder;
        viewHolder.clearAnimation();
        viewHolder.unbind();
    }
}
