/*
 * Shows a list of providers, each row inflated from item_provider through data binding. The row's
 * binding gets its provider and the current click handler at bind time. A screen registers a
 * handler when it starts and removes it when it stops, and setProviders swaps the whole list
 * through the base adapter.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;

import java.util.List;

import app.binding.ProviderItemBinding;
import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

/**
 * The providers of one business type. A row click goes to the listener registered while the
 * screen is started.
 */
public class BusinessTypesAdapter extends BaseRecyclerAdapter<Provider> {

    /**
     * Null until registerListener runs and again after unregisterListener; rows bound while it is
     * null get a null handler.
     */
    private ProviderClickListener listener;

    public BusinessTypesAdapter(List<Provider> providers) {
        super(providers);
    }

    /**
     * Shows the given providers in place of the rows shown so far.
     */
    public void setProviders(List<Provider> providers) {
        setItems(providers);
    }

    /**
     * notifyDataSetChanged rebinds the visible rows, so rows bound before registration also get
     * the new listener.
     */
    public void registerListener(ProviderClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind, so rows already bound keep the handler they were given until they are bound
     * again.
     */
    public void unregisterListener() {
        this.listener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ProviderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_provider, parent, false);
        return new ProviderViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder only ever creates ProviderViewHolder.
        ProviderItemBinding binding = ((ProviderViewHolder) holder).binding;
        binding.setProvider(items.get(position));
        // Reads the listener field at bind time, so a later registerListener reaches this row only
        // through the rebind it triggers.
        binding.setProviderHandler(listener);
    }

    public interface ProviderClickListener {
        void onProviderClicked(Provider provider);
    }

    static class ProviderViewHolder extends BaseViewHolder {

        private final ProviderItemBinding binding;

        ProviderViewHolder(ProviderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
