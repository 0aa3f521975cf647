/*
 * Binds the category list to check-box rows and keeps at most one row selected. A tap on a row
 * toggles its check box and either records the row position in selectedPosition or resets it to
 * -1. It then rebinds every row, so bind re-checks only the selected position. The activity reads
 * the result through getSelectedPosition when its selection event fires. Rows are unbound and
 * their animations cleared when they leave the window.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationCategory;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.binding.ItemConsultationCategoryBinding;

public class ConsultationCategoriesAdapter extends BaseRecyclerAdapter<ConsultationCategory> {

    /**
     * This is the activity's list instance, so size and items follow its changes once the adapter
     * is notified.
     */
    private List<ConsultationCategory> categories;
    /**
     * -1 means nothing is selected; any other value is a row position, not a category id.
     */
    private int selectedPosition = -1;

    ConsultationCategoriesAdapter(List<ConsultationCategory> categories) {
        // Constructor
        super(categories);
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Create row
        ItemConsultationCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_consultation_category, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bind row
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.bind(position);
    }

    /**
     * A null list counts as empty instead of failing.
     */
    @Override
    public int getItemCount() {
        // Get list count
        return categories == null ? 0 : categories.size();
    }

    /**
     * The activity turns on stable ids, and RecyclerView then needs a distinct id for every item.
     */
    @Override
    public long getItemId(int position) {
        // Get item id
        return categories.get(position).getId();
    }

    int getSelectedPosition() {
        // Returns the selected position, or -1 when nothing is selected
        return this.selectedPosition;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // Stops any running animation on the row and unbinds its data binding once it leaves the
        // window.
        categoryViewHolder.clearAnimation();
        categoryViewHolder.releaseBinding();
    }

    /*
     ****************************************************************************************
     ***********************************                   ******************************
     *********************************    View Holder    ********************************
     ***********************************                   ******************************
     ****************************************************************************************
     */
    class CategoryViewHolder extends BaseViewHolder {

        private ItemConsultationCategoryBinding binding;

        CategoryViewHolder(ItemConsultationCategoryBinding binding) {
            // Constructor
            super(binding.getRoot());
            this.binding = binding;
            // Taps on the check box itself are disabled, so every change goes through
            // onCategoryClick and selectedPosition stays in step with the checked states.
            this.binding.checkBox.setClickable(false);
        }

        /**
         * The lambda captures the position at bind time, and it stays current because every
         * selection change rebinds all rows.
         */
        private void bindClickListener(int position) {
            // Bind the click listener to item view
            binding.getRoot().setOnClickListener(view -> onCategoryClick(position, view));
        }

        /**
         * Example: with row 2 checked, tapping row 4 checks it and sets selectedPosition to 4, and
         * the full refresh then unchecks row 2 in bind. Tapping row 4 again unchecks it and sets
         * selectedPosition to -1.
         */
        private void onCategoryClick(int position, View view) {
            // Handle category click
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
            if (binding.checkBox.isChecked()) {
                selectedPosition = position;
            } else {
                selectedPosition = -1;
            }
            // A full refresh is needed because the row that was checked before may be at any
            // position.
            notifyDataSetChanged();
        }

        @Override
        public void clearAnimation() {
            // Clear animation
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // Bind row data
            binding.setCategory(categories.get(position));
            // Rows are recycled, so both branches set the check state; otherwise a reused view
            // could keep an old tick.
            if (position == selectedPosition) {
                binding.checkBox.setChecked(true);
            } else {
                binding.checkBox.setChecked(false);
            }
            bindClickListener(position);
        }

        public void releaseBinding() {
            // Unbind row
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
