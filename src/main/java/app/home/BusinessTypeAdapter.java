/*
 * Shows business types as rows in a RecyclerView, binding each row's item and click listener
 * through data binding and then loading its image. The list given to the constructor is kept here
 * as well as passed to the base adapter, and bind reads that same list. A high-water position mark
 * makes rows slide in once as the list scrolls forward. Detaching a row stops its animation and
 * unbinds its binding.
 */
package app.home;

import com.squareup.picasso.Picasso;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.utils.BindingAdapters;

import app.binding.BusinessTypeItemBinding;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

public class BusinessTypeAdapter extends BaseRecyclerAdapter<BusinessType> {

    /**
     * Read only when a row is bound, so a listener set or cleared later reaches only rows bound
     * after the change.
     */
    private OnBusinessTypeClickListener listener;
    private List<BusinessType> items;
    /**
     * Highest position animated so far; starting at -1 lets position 0 qualify on the first bind.
     */
    private int lastAnimatedPosition = -1;

    BusinessTypeAdapter(List<BusinessType> items) {
        super(items);
        this.items = items;
    }

    // each position is animated only the first time it is shown
    private void runEntranceAnimation(View view, int position) {
        // Example: binds of 0, 1 and 2 animate and leave the mark at 2; rebinding 1 after
        // scrolling back skips the animation because 1 is not above 2.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BusinessTypeViewHolder) holder).bind(position);
        runEntranceAnimation(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the row to the parent
        // itself.
        BusinessTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_business_type, parent, false);
        return new BusinessTypeViewHolder(binding);
    }

    void setListener(OnBusinessTypeClickListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Base handling runs first, then the row's animation is stopped and its binding unbound.
        super.onViewDetachedFromWindow(holder);
        ((BusinessTypeViewHolder) holder).clearAnimation();
        ((BusinessTypeViewHolder) holder).releaseBinding();
    }

    public interface OnBusinessTypeClickListener {
        void onBusinessTypeClick(BusinessType businessType);
    }

    class BusinessTypeViewHolder extends BaseViewHolder {

        private BusinessTypeItemBinding binding;

        BusinessTypeViewHolder(BusinessTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setItem(items.get(position));
            binding.setListener(listener);
            bindImage(items.get(position).getImagePath());
        }

        // gif images are loaded directly, without the progress indicator
        private void bindImage(String url) {
            // Matches "gif" anywhere in the URL, not only as an extension; a null URL falls
            // through to the else branch, which shows the progress bar.
            if(url != null && url.contains("gif")) {
                binding.progressBar.setVisibility(View.GONE);
                // Picasso loads straight into the image view with no fade and shows the no-image
                // drawable if loading fails.
                Picasso.get().load(url).noFade()
                        .error(R.drawable.bg_no_image)
                        .into(binding.image);
            }
            else {
                binding.progressBar.setVisibility(View.VISIBLE);
                BindingAdapters.loadImage(binding.image, url, binding.progressBar);
            }
        }

        public void releaseBinding() {
            if(binding != null) {
                binding.unbind();
            }
        }
    }

}
