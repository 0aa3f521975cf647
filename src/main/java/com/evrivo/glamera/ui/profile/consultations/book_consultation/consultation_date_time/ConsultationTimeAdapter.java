/*
 * Adapts the time-slot grid from its times list and highlights slots by their own selected flag
 * rather than by a stored position. selectTime makes the tapped slot the only selected one in that
 * list and repaints all items. Binding, stable ids, the first-time slide-in animation and the
 * cleanup on detach follow the same pattern as the day adapter, with the click listener passed
 * into each item's data binding.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationTime;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.binding.ItemConsultationTimeBinding;

public class ConsultationTimeAdapter extends BaseRecyclerAdapter<ConsultationTime> {

    /**
     * Backing list used for ids, binding and selection; the same list is also given to the base
     * adapter.
     */
    private List<ConsultationTime> times;

    private TimeClickListener listener;

    /**
     * Starts at -1 so position 0 animates on its first bind; after that, only higher positions
     * animate.
     */
    private int lastAnimatedPosition = -1;

    public interface TimeClickListener {
        void onTimeClicked(ConsultationTime time, int position);
    }

    ConsultationTimeAdapter(List<ConsultationTime> times) {
        super(times);
        this.times = times;
    }

    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TimeViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ItemConsultationTimeBinding binding
                = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_consultation_time,
                parent,
                false);

        return new TimeViewHolder(binding);
    }

    public void setListener(TimeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Slot ids act as stable ids and have to be unique within the list.
        return times.get(position).getId();
    }

    void selectTime(int position) {

        // Tapping the slot that is already selected returns early, with no refresh.
        if (times.get(position).isSelected()) return;

        // Clears every slot first, so at most one stays selected: selecting index 2 after index 0
        // leaves only index 2 set.
        for (ConsultationTime time : times)
            time.setSelected(false);

        times.get(position).setSelected(true);
        // A full refresh repaints both the old and the new selection.
        notifyDataSetChanged();
    }

    class TimeViewHolder extends BaseViewHolder {

        private ItemConsultationTimeBinding binding;

        TimeViewHolder(ItemConsultationTimeBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        private void updateColors(int position) {
            // The colour follows the slot's own flag, so a selection survives rebinding and
            // recycling.
            if (times.get(position).isSelected()) {
                binding.tvTime.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.layoutTime.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_accent));
            } else {
                binding.tvTime.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.layoutTime.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_white_with_stroke));
            }
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setTime(times.get(position));
            // The listener is captured at bind time; clearListener affects only items bound
            // afterwards.
            binding.setListener(listener);

            updateColors(position);
        }

        public void unbindBinding() {
            if (binding != null) binding.unbind();
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // When an item leaves the window, its animation is stopped and its data binding released,
        // as in the day adapter.
        super.onViewDetachedFromWindow(holder);

        ((TimeViewHolder) holder).clearAnimation();
        ((TimeViewHolder) holder).unbindBinding();
    }
}
