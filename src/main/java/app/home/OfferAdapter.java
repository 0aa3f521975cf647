/*
 * Shows offers in a RecyclerView, setting each row's item and click listener through data binding.
 * It follows the business-type adapter: rows slide in once as positions pass a high-water mark,
 * and bind reads the list passed to the constructor. Detached rows have their animation cleared
 * and their binding unbound. Unlike the business-type adapter, bind sets only the item and the
 * listener and loads no separate image.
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
import com.evrivo.glamera.data.model.api.Offer;

import app.binding.OfferItemBinding;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

public class OfferAdapter extends BaseRecyclerAdapter<Offer> {

    /**
     * Captured per row in bind; setListener does not refresh bound rows, so those rows keep the
     * listener they already had.
     */
    private OnOfferClickListener listener;
    private List<Offer> items;
    /**
     * Starts at -1 so the first bind at position 0 animates.
     */
    private int lastAnimatedPosition = -1;

    OfferAdapter(List<Offer> items) {
        super(items);
        this.items = items;
    }

    // each position is animated only the first time it is shown
    private void runEntranceAnimation(View view, int position) {
        // Example: once positions up to 5 have animated, rebinding positions 0 to 5 after a
        // refresh shows no animation; only positions 6 and above will animate.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.translate);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OfferViewHolder) holder).bind(position);
        runEntranceAnimation(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        OfferItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_offer, parent, false);
        return new OfferViewHolder(binding);
    }

    void setListener(OnOfferClickListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Super runs before the row's animation is cleared and its binding unbound.
        super.onViewDetachedFromWindow(holder);
        ((OfferViewHolder) holder).clearAnimation();
        ((OfferViewHolder) holder).releaseBinding();
    }

    public interface OnOfferClickListener {
        void onOfferClick(Offer offer);
    }

    class OfferViewHolder extends BaseViewHolder {

        private OfferItemBinding binding;

        OfferViewHolder(OfferItemBinding binding) {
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
        }

        public void releaseBinding() {
            if(binding != null) {
                binding.unbind();
            }
        }
    }

}
