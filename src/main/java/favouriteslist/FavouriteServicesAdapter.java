package favouriteslist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.FavouriteServiceItemBinding;

/**
 * The client's favourite services.
 */
public class FavouriteServicesAdapter extends BaseRecyclerAdapter<Service> {

    public interface RemoveListener {
        void onRemove(Service service, int position);
    }

    private final RemoveListener listener;

    FavouriteServicesAdapter(List<Service> services, RemoveListener listener) {
        super(services);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        FavouriteServiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_favourite_service, parent, false);
        binding.setListener(listener);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ServiceViewHolder) holder).binding.setService(items.get(position), position);
    }

    static class ServiceViewHolder extends BaseViewHolder {
        private final FavouriteServiceItemBinding binding;

        ServiceViewHolder(FavouriteServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
