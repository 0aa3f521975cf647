/*
 * Binds a list of branches to rows inflated from item_branch_layout, and each row's data binding
 * receives its Branch and the current click listener. A row slides in with a translate animation
 * the first time a position above all earlier ones is bound. When a row detaches, its holder stops
 * the animation and unbinds. setOnBranchClickListener and clearClickListener let an owner attach
 * the tap handler and remove it again.
 */
package com.evrivo.glamera.ui.main.branch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Branch;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.binding.BranchItemBindingBase;

/**
 * Adapter for displaying branches
 */
public class BranchAdapter extends BaseRecyclerAdapter<Branch> {

    /**
     * The view holder reads rows by position from this reference, and the same list is also handed
     * to the base adapter.
     */
    private List<Branch> branches;

    // For animation
    private int lastAnimatedPosition = -1;

    // Listener
    private OnBranchClickListener clickListener;

    public BranchAdapter(List<Branch> branches) {
        super(branches);
        this.branches = branches;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BranchViewHolder) viewHolder).bind(position);
        animateItem(viewHolder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BranchItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_branch_layout, parent, false);
        return new BranchViewHolder(binding);
    }

    /**
     * Set the listener
     *
     * @param onBranchClickListener listener
     */
    public void setOnBranchClickListener(OnBranchClickListener onBranchClickListener) {
        this.clickListener = onBranchClickListener;
    }

    /**
     * Clear the listener
     */
    public void clearClickListener() {
        this.clickListener = null;
    }

    /**
     * Run the animation only for positions not animated before
     *
     * @param view     animation view
     * @param position view position
     */
    private void animateItem(View view, int position) {
        // Starting from -1, binding positions 0 to 5 animates all six rows and leaves 5 stored.
        // Scrolling back to 3 then plays nothing, while position 6 animates.
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // After the base handling, the row's animation is stopped and its binding is released, so
        // a row that leaves the screen mid-slide stops animating.
        super.onViewDetachedFromWindow(holder);
        ((BranchViewHolder) holder).clearAnimation();
        ((BranchViewHolder) holder).unbindBinding();
    }

    /**
     * View holder for the recycler view for the branches layout
     */
    class BranchViewHolder extends BaseViewHolder {

        private BranchItemBindingBase binding;

        BranchViewHolder(BranchItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setBranch(branches.get(position));
            // The listener is read at bind time, so a listener set or cleared later reaches a row
            // only when that row is bound again.
            binding.setBranchHandler(clickListener);
        }

        public void unbindBinding() {
            if (binding != null)
                binding.unbind();
        }
    }

    /**
     * Implemented by BranchActivity and HomeFragment; the row binding receives it through
     * setBranchHandler.
     */
    public interface OnBranchClickListener {
        void onBranchClicked(Branch branch);
    }
}
