/*
 * Shows services as rows in a RecyclerView, binding each row's position, item and a listener with
 * two actions. Unlike the other home adapters, setting a listener calls notifyDataSetChanged, so
 * rows already on screen are rebound and pick up the new listener. Rows slide in once as positions
 * pass a high-water mark. Detaching a row clears its animation and unbinds it.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Service;

import app.binding.ServiceItemBinding;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

public class ServiceAdapter extends BaseRecyclerAdapter<Service> {

    private OnServiceClickListener listener;
    private List<Service> items;
    /**
     * Highest animated position, starting at -1 so position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;

    ServiceAdapter(List<Service> items) {
        super(items);
        this.items = items;
    }

    // each position is animated only the first time it is shown
    private void runEntranceAnimation(View view, int position) {
        // Example: positions bound in the order 0, 1, 2 and then 1 again animate the first three
        // times, but the repeat of 1 does not.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ServiceViewHolder) holder).bind(position);
        runEntranceAnimation(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ServiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_top_rated, parent, false);
        return new ServiceViewHolder(binding);
    }

    public void setListener(OnServiceClickListener listener) {
        this.listener = listener;
        // Needed because bind is the only place a row receives the listener.
        notifyDataSetChanged();
    }

    public void clearListener() {
        // Nothing is refreshed here, so bound rows keep the old listener until they are rebound.
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((ServiceViewHolder) holder).clearAnimation();
        ((ServiceViewHolder) holder).releaseBinding();
    }

    public interface OnServiceClickListener {
        void onServiceDetails(Service service);
        void onServiceSelected(Service service, int position);
    }

    class ServiceViewHolder extends BaseViewHolder {

        private ServiceItemBinding binding;

        ServiceViewHolder(ServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setPosition(position);
            binding.setItem(items.get(position));
            binding.setListener(listener);
        }

        public void releaseBinding() {
            if(binding != null) {
                binding.unbind();
            }
        }
    }

}
