/*
 * Base of a provider row's binding. It holds the loading spinner that the subclass finds and
 * passes in, plus the provider and click handler that subclasses store through the abstract
 * setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Provider;
import com.github.ybq.android.spinkit.SpinKitView;

import adapters.BusinessTypesAdapter;

/**
 * The views of item_provider that are found by id, and its provider and click handler variables.
 */
public abstract class ProviderItemBindingBase extends ViewDataBinding {

    public final SpinKitView loading;

    protected Provider provider;
    protected BusinessTypesAdapter.ProviderClickListener providerHandler;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the layout
     * tracks. The spinner must already be found in root.
     */
    protected ProviderItemBindingBase(Object bindingComponent, View root, int localFieldCount, SpinKitView loading) {
        super(bindingComponent, root, localFieldCount);
        this.loading = loading;
    }

    public abstract void setProvider(Provider provider);

    public abstract void setPosition(Integer position);

    public abstract void setProviderHandler(BusinessTypesAdapter.ProviderClickListener providerHandler);
}
