/*
 * Binds the expert list to data-bound rows and slides each position in the first time it is bound
 * past the furthest one shown so far. Each row binding gets the expert at its position and the
 * adapter's current selection listener. The activity sets that listener in onStart and clears it
 * in onStop. Rows are unbound and their animations cleared when they leave the window.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_expert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.binding.ItemConsultationExpertBinding;

public class ConsultationExpertAdapter extends BaseRecyclerAdapter<ConsultationExpert> {

    /**
     * ConsultationExpertActivity implements this to open the details screen.
     */
    public interface ExpertSelectionListener {
        void onExpertSelected(ConsultationExpert expert);
    }

    private ExpertSelectionListener listener;
    /**
     * The highest position that has played the slide-in animation, or -1 before any has.
     */
    private int lastAnimatedPosition = -1;
    private List<ConsultationExpert> experts;

    ConsultationExpertAdapter(List<ConsultationExpert> experts) {
        // Constructor
        super(experts);
        this.experts = experts;
    }

    /**
     * Only a position beyond the highest one already animated plays the animation. Example:
     * binding positions 0 to 3 animates each and leaves the mark at 3. Scrolling back and
     * rebinding 2 plays nothing, while binding 4 animates and moves the mark to 4.
     * notifyDataSetChanged does not reset the mark.
     */
    private void animateItem(View view, int position) {
        // Add a translate animation to rows not animated yet
        if (position > lastAnimatedPosition) {
            Animation slideIn = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(slideIn);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bind row
        ConsultationExpertViewHolder expertViewHolder = (ConsultationExpertViewHolder) holder;
        expertViewHolder.bind(position);
        // The animation starts after the data are bound, so the row slides in with its content.
        this.animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Create row
        ItemConsultationExpertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_consultation_expert, parent, false);
        return new ConsultationExpertViewHolder(binding);
    }

    /**
     * bind reads this field, so rows bound while it is null get a null listener until they are
     * bound again.
     */
    void setListener(ExpertSelectionListener listener) {
        // Set expert selection listener
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Get list count
        return experts == null ? 0 : experts.size();
    }

    /**
     * The activity turns on stable ids, so expert ids must be distinct.
     */
    @Override
    public long getItemId(int position) {
        // Get item id
        return experts.get(position).getId();
    }

    void clearListener() {
        // Clear expert selection listener
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ConsultationExpertViewHolder expertViewHolder = (ConsultationExpertViewHolder) holder;
        expertViewHolder.clearAnimation();
        // Stops any running slide-in on the row before unbinding it as it leaves the window.
        expertViewHolder.releaseBinding();
    }

    /*
     ****************************************************************************************
     ***********************************                   ******************************
     *********************************    View Holder    ********************************
     ***********************************                   ******************************
     ****************************************************************************************
     */
    class ConsultationExpertViewHolder extends BaseViewHolder {

        private ItemConsultationExpertBinding binding;

        ConsultationExpertViewHolder(ItemConsultationExpertBinding binding) {
            // Constructor
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            // Clear animation
            itemView.clearAnimation();
        }

        public void bind(int position) {
            // Bind row data
            binding.setExpert(experts.get(position));
            // The listener is read at bind time, so a later setListener or clearListener reaches a
            // row only when that row is bound again.
            binding.setListener(listener);
        }

        public void releaseBinding() {
            // Unbind row
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
