/*
 * Binds the tag filters and keeps at most one tag highlighted, starting at position 0. A tap on a
 * tag that is not highlighted stores its position, reports the tag's id to the listener, then
 * rebinds every row so that bind highlights only the stored position. The highlighted row shows
 * the indicator with accent-colored bold text. Other rows hide the indicator and use gray normal
 * text.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_expert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpertTag;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.binding.ItemConsultationExpertTagBinding;

public class ConsultationExpertTagAdapter extends BaseRecyclerAdapter<ConsultationExpertTag> {

    public interface ExpertTagSelectionListener {
        void onTagSelected(int tagId);
    }

    private ExpertTagSelectionListener listener;
    private List<ConsultationExpertTag> tags;
    /**
     * Starts at 0, so the first tag is highlighted before any tap. It holds a row position, while
     * the listener receives the tag's id.
     */
    private int selectedPosition = 0;

    ConsultationExpertTagAdapter(List<ConsultationExpertTag> tags) {
        // Constructor
        super(tags);
        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Create row
        ItemConsultationExpertTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_consultation_expert_tag, parent, false);
        return new ConsultationExpertTagViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bind row
        ConsultationExpertTagViewHolder expertTagViewHolder = (ConsultationExpertTagViewHolder) holder;
        expertTagViewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Get list count
        return tags == null ? 0 : tags.size();
    }

    /**
     * The activity turns on stable ids, so tag ids must be distinct.
     */
    @Override
    public long getItemId(int position) {
        // Get item id
        return tags.get(position).getId();
    }

    void setListener(ExpertTagSelectionListener listener) {
        // Set tag selection listener
        this.listener = listener;
    }

    void clearListener() {
        // Clear tag selection listener
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ConsultationExpertTagViewHolder consultationExpertTagViewHolder = (ConsultationExpertTagViewHolder) holder;
        consultationExpertTagViewHolder.clearAnimation();
        // Stops any running animation on the row and unbinds its data binding once it leaves the
        // window.
        consultationExpertTagViewHolder.releaseBinding();
    }

    /*
     ****************************************************************************************
     ***********************************                   ******************************
     *********************************    View Holder    ********************************
     ***********************************                   ******************************
     ****************************************************************************************
     */
    class ConsultationExpertTagViewHolder extends BaseViewHolder {

        private ItemConsultationExpertTagBinding binding;

        ConsultationExpertTagViewHolder(ItemConsultationExpertTagBinding binding) {
            // Constructor
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click listener goes on tagLayout rather than the row root. The captured position
         * stays valid because every selection rebinds all rows.
         */
        private void bindClickListener(int position) {
            // Bind the click listener to item view
            binding.tagLayout.setOnClickListener(view -> onTagClick(position, view));
        }

        /**
         * A visible indicator marks the highlighted row, so tapping the current tag returns early
         * and does not filter a second time. Example: with tag 0 highlighted, tapping position 3
         * sets selectedPosition to 3, sends that tag's id to the listener and rebinds, which moves
         * the highlight from row 0 to row 3.
         */
        private void onTagClick(int position, View view) {
            // Handle tag click, ignoring the already selected tag
            if (binding.selectedIndicator.getVisibility() == View.VISIBLE) {
                return;
            }
            selectedPosition = position;
            listener.onTagSelected(tags.get(position).getId());
            // The outer adapter is named because this code runs inside the view holder; the full
            // refresh clears the old highlight wherever it was.
            ConsultationExpertTagAdapter.this.notifyDataSetChanged();
        }

        private void showSelected() {
            // Show selected tag
            binding.selectedIndicator.setVisibility(View.VISIBLE);
            binding.tagName.setTextColor(binding.getRoot().getResources().getColor(R.color.colorAccent));
            binding.tagName.setTypeface(null, Typeface.BOLD);
        }

        private void showUnselected() {
            // Show unselected tag
            binding.selectedIndicator.setVisibility(View.GONE);
            binding.tagName.setTextColor(binding.getRoot().getResources().getColor(R.color.darkGray));
            binding.tagName.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void clearAnimation() {
            // Clear animation
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // Bind row data
            binding.setExpertTag(tags.get(position));
            // Both branches reset the indicator, color and weight, since recycled views keep the
            // look of their previous tag.
            if (position == selectedPosition) {
                showSelected();
            } else {
                showUnselected();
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
