/*
 * Reuses the toolbar-and-list base unchanged, typed to BusinessTypesViewModel; every lookup and
 * variable comes from that base.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesViewModel;

/**
 * activity_business_types_search: the toolbar and the list of a business type's providers.
 */
public class BusinessTypesSearchBinding extends ToolbarListBinding<BusinessTypesViewModel> {

    public BusinessTypesSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
