/*
 * RecyclerView adapter that shows report reasons as checkbox rows and tracks a single selected
 * reason through each item's selected flag. Each row's binding receives the position, the reason
 * and the current listener. The checkbox is display-only and follows the selected flag on every
 * bind. selectReason updates the flags and redraws the whole list. Rows slide in with an animation
 * the first time each position is bound, and detached rows have their animation cleared and their
 * binding unbound.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.binding.ReportReasonItemBinding;

public class ReportReasonsAdapter extends BaseRecyclerAdapter<ReportBookingReasons> {

    private List<ReportBookingReasons> reasons;
    private OnReasonSelectedListener listener;
    /**
     * Starts at -1 so that position 0 counts as not yet animated.
     */
    private int lastAnimatedPosition = -1;

    ReportReasonsAdapter(List<ReportBookingReasons> reasons) {
        super(reasons);
        this.reasons = reasons;
    }

    // animates each row only the first time it scrolls into view
    private void animateItem(View itemView, int position) {
        // For example, after rows 0 to 5 have been bound this holds 5. Binding row 3 again on
        // scroll-back does nothing, while binding row 6 animates it and stores 6.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReasonViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ReportReasonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent
                        .getContext()),
                R.layout.item_reporting_reason, parent, false);

        return new ReasonViewHolder(binding);
    }

    void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }


    @Override
    public long getItemId(int position) {
        return reasons.get(position).getDbId();
    }

    void selectReason(int position) {
        // Tapping the row that is already selected changes nothing. Otherwise every flag is
        // cleared and only the tapped one is set, so at most one reason is selected. For example,
        // with 2 selected, tapping 1 clears 2 and selects 1.
        if (reasons.get(position).isSelected()) {
            return;
        }

        for (ReportBookingReasons reason : reasons) {
            reason.setSelected(false);
        }
        reasons.get(position).setSelected(true);

        // The whole list is refreshed because the row that was selected before also needs to be
        // redrawn unchecked.
        notifyDataSetChanged();
    }


    void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        ReasonViewHolder viewHolder = (ReasonViewHolder) holder;
        viewHolder.clearAnimation();
        viewHolder.unbindBinding();
    }

    class ReasonViewHolder extends BaseViewHolder {
        private ReportReasonItemBinding binding;

        ReasonViewHolder(ReportReasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Not clickable, so the checked state changes only through bind, from the reason's
            // selected flag.
            binding.reasonCheckBox.setClickable(false);
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setReason(reasons.get(position));
            // This can be null after clearListener has run.
            binding.setListener(listener);

            // Both branches are set explicitly so that a recycled view never keeps the checked
            // state of the row it showed before.
            if (reasons.get(position).isSelected()){
                binding.reasonCheckBox.setChecked(true);
            }else{
                binding.reasonCheckBox.setChecked(false);
            }
        }

        public void unbindBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }

    }

    /**
     * Receives the tapped reason and its position. The activity uses the position for selectReason
     * and the reason for its id.
     */
    public interface OnReasonSelectedListener {
        void onReasonSelected(ReportBookingReasons reason, int position);
    }
}
