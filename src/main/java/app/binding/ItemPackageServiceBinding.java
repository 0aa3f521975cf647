/*
 * Binds one package service row by handing the service to the shared name-and-price binding under
 * variable 15. The base class then asks nameOf for the row's name and priceOf for its price.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.glamera.data.model.api.PackageService;

import binding.NamePriceItemBinding;

/**
 * One service of a package (variable 15): its name and its own price in the package's currency.
 */
public class ItemPackageServiceBinding extends NamePriceItemBinding<PackageService> {

    public ItemPackageServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 15);
    }

    /**
     * Typed entry point for callers. It passes the service to the base class's setItem, which
     * takes it as the row's item.
     */
    public void setService(PackageService service) {
        setItem(service);
    }

    @Override
    protected String nameOf(PackageService service) {
        return service.getName();
    }

    @Override
    protected double priceOf(PackageService service) {
        return service.getPrice();
    }
}
