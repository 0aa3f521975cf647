package favouriteslist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.FavouriteProviderItemBinding;

/**
 * The client's favourite providers.
 */
public class FavouriteProvidersAdapter extends BaseRecyclerAdapter<Provider> {

    public interface RemoveListener {
        void onRemove(Provider provider, int position);
    }

    private final RemoveListener listener;

    FavouriteProvidersAdapter(List<Provider> providers, RemoveListener listener) {
        super(providers);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        FavouriteProviderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_favourite_provider, parent, false);
        binding.setListener(listener);
        return new ProviderViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProviderViewHolder) holder).binding.setProvider(items.get(position), position);
    }

    static class ProviderViewHolder extends BaseViewHolder {
        private final FavouriteProviderItemBinding binding;

        ProviderViewHolder(FavouriteProviderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
