/*
 * Base of a service card's binding. It holds the old-price container, the old-price text and the
 * price text found by the subclass, plus the service and click handler that subclasses store
 * through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Service;

import services.ServiceAdapter;

/**
 * The price views of a service card that are found by id, and its service and click handler
 * variables.
 */
public abstract class ServiceItemBindingBase extends ViewDataBinding {

    public final FrameLayout oldPriceContainer;
    public final TextView tvOldPrice;
    public final TextView tvPrice;

    protected Service service;
    protected ServiceAdapter.ServiceClickListener serviceHandler;

    /**
     * The three price views are passed in already found in root. localFieldCount goes to
     * ViewDataBinding as the number of observable fields the layout tracks.
     */
    protected ServiceItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     FrameLayout oldPriceContainer, TextView tvOldPrice, TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.oldPriceContainer = oldPriceContainer;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
    }

    public abstract void setService(Service service);

    public abstract void setServiceHandler(ServiceAdapter.ServiceClickListener serviceHandler);
}
