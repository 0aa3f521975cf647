/*
 * Lists a package's services in a RecyclerView, binding each PackageService and the shared
 * currency into an item layout through data binding. A row slides in only the first time a
 * position beyond the furthest animated one is bound, so only scrolling down to new rows animates.
 * When a row leaves the window, its animation is cleared and its binding released.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.PackageService;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import app.binding.ItemPackageServiceBinding;

public class PackageServiceAdapter extends BaseRecyclerAdapter<PackageService> {

    private List<PackageService> services;
    private String currency;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    PackageServiceAdapter(List<PackageService> services, String currency) {
        super(services);
        this.services = services;
        this.currency = currency;
    }

    private void playItemAnimation(View itemView, int pos) {
        // For example, rows 0 to 5 animate as they first appear. After scrolling to 12 and back,
        // row 4 fails the check (4 ≤ 12) and is bound without animation.
        if (pos > lastAnimatedPosition) {
            Animation anim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(anim);
            lastAnimatedPosition = pos;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((PackageServiceViewHolder) viewHolder).bind(position);
        // The animation runs after binding, so the row slides in already showing its data.
        playItemAnimation(viewHolder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup) {
        ItemPackageServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_package_service, viewGroup, false);
        return new PackageServiceViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((PackageServiceViewHolder) holder).clearAnimation();
        ((PackageServiceViewHolder) holder).releaseBinding();
    }

    class PackageServiceViewHolder extends BaseViewHolder {
        private ItemPackageServiceBinding binding;

        PackageServiceViewHolder(ItemPackageServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void releaseBinding() {
            if (binding != null)
                binding.unbind();
        }

        /**
         * Reads from the list given to the constructor, so the position must lie within that list.
         */
        public void bind(int position) {
            binding.setService(services.get(position));
            binding.setCurrency(currency);
        }
    }
}
