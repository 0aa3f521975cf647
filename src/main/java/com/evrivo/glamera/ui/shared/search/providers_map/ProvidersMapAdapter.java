package com.evrivo.glamera.ui.shared.search.providers_map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import binding.ProviderMapItemBinding;

/**
 * AppConstants:: ProvidersMapAdapter is the adapter responsible for:
 * _______________________________________________
 * - letting the recycler view of the carousel to work accordingly:
 * 1- get items.
 * 2- get views.
 * 3- animate views.
 * 4- bind data.
 */

public class ProvidersMapAdapter extends BaseRecyclerAdapter<Provider> {


    /**
     * Same list reference passed to super, so the base adapter and bind read the same items.
     */
    private List<Provider> providers;
    /**
     * Read at bind time, so setListener reaches only rows bound afterwards; it is null after
     * clearListener.
     */
    private OnProviderSelectedListener listener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastAnimatedPosition = -1;

    /**
     * constructor of the class
     * @param items list of items
     */
    ProvidersMapAdapter(List<Provider> items) {
        super(items);
        this.providers = items;
    }

    /**
     * Function use to apply animation for the views
     * @param viewToAnimate : viewToAnimate
     * @param position : position
     */
    private void animateItem(View viewToAnimate, int position) {
        // A position animates only the first time scrolling reaches it; for example after
        // positions 0 to 4 have animated, rebinding 2 plays nothing.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Function use to initiate view holder
     * @param holder   holder
     * @param position position
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateItemViewHolder only creates ProviderViewHolder, so this cast holds.
        ((ProviderViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    /**
     * Function use to get view
     * @return : return view holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProviderMapItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_provider_map, parent, false);
        return new ProviderViewHolder(binding);
    }

    /**
     * Function use to register listener
     * @param listener listener
     */
    void setListener(OnProviderSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Function use to clear the adapter listener
     */
    void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ProviderViewHolder providerViewHolder = (ProviderViewHolder) holder;
        // A detached row stops any running entry animation and unbinds its data binding.
        providerViewHolder.clearAnimation();
        providerViewHolder.releaseBinding();
    }

    /**
     * Provider view holder
     */
    class ProviderViewHolder extends BaseViewHolder {

        // field
        private ProviderMapItemBinding binding;

        /**
         * constructor of the class
         * @param binding :  binding
         */
        ProviderViewHolder(ProviderMapItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Function use to clear animation
         */
        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        /**
         * Function use to bind data
         * @param position position
         */
        public void bind(int position) {
            // position must be a valid index into providers, which is the adapter's item list.
            binding.setProvider(providers.get(position));
            binding.setListener(listener);
        }

        /**
         * Function use to release view holder resources
         */
        public void releaseBinding() {
            if (binding != null) binding.unbind();
        }
    }

    /**
     * Interface use to handle on provider selected in order to go to provider details
     */
    public interface OnProviderSelectedListener {
        /**
         * Function use to handle on provider selected
         * @param provider : provider
         */
        void onProviderSelected(Provider provider);
    }
}
