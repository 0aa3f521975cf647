/*
 * Lists provider features in a RecyclerView, binding each row's position and item and loading an
 * image for every row except the first. It has no click listener and no entrance animation.
 * Detaching a row calls the inherited clearAnimation and unbinds the row's binding.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.utils.BindingAdapters;

import app.binding.ProviderFeatureItemBinding;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

public class ProviderFeatureAdapter extends BaseRecyclerAdapter<ProviderFeature> {

    private List<ProviderFeature> items;

    public ProviderFeatureAdapter(List<ProviderFeature> items) {
        super(items);
        this.items = items;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProviderFeatureViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // The row layout is inflated unattached; RecyclerView adds it to the parent.
        ProviderFeatureItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_feature_provider_main, parent, false);
        return new ProviderFeatureViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode widened to long, so equal items give equal ids.
        return items.get(position).hashCode();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((ProviderFeatureViewHolder) holder).clearAnimation();
        ((ProviderFeatureViewHolder) holder).releaseBinding();
    }

    class ProviderFeatureViewHolder extends BaseViewHolder {

        private ProviderFeatureItemBinding binding;

        ProviderFeatureViewHolder(ProviderFeatureItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // The position goes into the binding alongside the item, so the layout has both
            // values.
            binding.setPosition(position);
            binding.setItem(items.get(position));
            // the first item gets no image loaded
            if(position != 0) {
                // No progress view is passed here, unlike the business-type rows.
                BindingAdapters.loadImage(binding.image, items.get(position).getImage(), null);
            }
        }

        public void releaseBinding() {
            if(binding != null) {
                binding.unbind();
            }
        }
    }

}
