/*
 * Adapts the day carousel: it reads days from the list it was given and highlights the one at
 * selectedPosition, which starts at 0. Each bind pushes the position, the day and the current
 * listener into the item's data binding, so clicks travel through the layout's listener
 * expression. The owner changes selectedPosition and then calls notifyDataSetChanged to repaint.
 * An item slides in with a translate animation the first time a higher position is bound, and a
 * detached holder stops its animation and unbinds its data binding.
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
import com.evrivo.glamera.data.model.api.ConsultationDay;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.binding.ItemConsultationDayBinding;

public class ConsultationDayAdapter extends BaseRecyclerAdapter<ConsultationDay> {

    /**
     * The same list object the activity fills, so later additions show up after a refresh.
     */
    private List<ConsultationDay> days;

    /**
     * An index into days, not an id; it changes only through setSelectedPosition.
     */
    private int selectedPosition = 0;
    private DayClickListener listener;

    /**
     * The highest position animated so far; -1 means none, so position 0 animates on its first
     * bind.
     */
    private int lastAnimatedPosition = -1;

    public interface DayClickListener {
        void onDayClicked(ConsultationDay day, int position);
    }

    ConsultationDayAdapter(List<ConsultationDay> days) {
        super(days);
        this.days = days;
    }

    private void animateItem(View view, int position) {
        // Only positions beyond the highest so far animate: scrolling back from 5 to 2 plays
        // nothing, and a rebind after notifyDataSetChanged does not replay the animation.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DayViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ItemConsultationDayBinding binding
                = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_consultation_day,
                parent,
                false);

        return new DayViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Day ids serve as stable ids, so they must be unique across the list.
        return days.get(position).getId();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    class DayViewHolder extends BaseViewHolder {

        private ItemConsultationDayBinding binding;

        DayViewHolder(ItemConsultationDayBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        private void updateColors(int position) {
            // Both branches set every colour and the background, so a recycled view never keeps
            // the look of the item it showed before.
            if (selectedPosition == position) {
                binding.tvMonth.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.tvDay.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));
                binding.tvDayName.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.white));

                binding.layoutDay.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_accent));
            } else {
                binding.tvMonth.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.tvDay.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));
                binding.tvDayName.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlack));

                binding.layoutDay.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_white_with_stroke));
            }
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setDay(days.get(position));
            // The listener is read at bind time; after clearListener, items that are already bound
            // keep the old reference until they are bound again.
            binding.setListener(listener);

            updateColors(position);
        }

        public void unbindBinding() {
            if (binding != null) binding.unbind();
        }
    }

    public void setListener(DayClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index; the caller must notify the adapter so the highlight repaints.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // When an item leaves the window, any running slide-in is stopped and its data binding is
        // unbound.
        super.onViewDetachedFromWindow(holder);

        ((DayViewHolder) holder).clearAnimation();
        ((DayViewHolder) holder).unbindBinding();
    }
}
