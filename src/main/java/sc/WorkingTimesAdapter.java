/*
 * RecyclerView adapter for the working-times list of ProviderHoursPopUp. Each row is an inflated
 * item_working_time binding kept by its view holder, and binding a position sets that WorkingTime
 * on it. The list given to the constructor goes to the base adapter as its items.
 */
package sc;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.WorkingTime;

import java.util.List;

import app.binding.WorkingTimeItemBinding;
import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

/**
 * A provider's opening hours, one row a day.
 */
class WorkingTimesAdapter extends BaseRecyclerAdapter<WorkingTime> {

    WorkingTimesAdapter(List<WorkingTime> workingTimes) {
        super(workingTimes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        WorkingTimeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_working_time, parent, false);
        return new WorkingTimeViewHolder(binding);
    }

    /**
     * The cast holds because onCreateItemViewHolder only ever builds WorkingTimeViewHolder.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((WorkingTimeViewHolder) holder).binding.setWorkingTime(items.get(position));
    }

    /**
     * Holds the row's binding so a recycled row is rebound without looking its views up again.
     */
    static class WorkingTimeViewHolder extends BaseViewHolder {

        private final WorkingTimeItemBinding binding;

        WorkingTimeViewHolder(WorkingTimeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
