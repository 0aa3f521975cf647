/*
 * Holds the favourites screen's tab strip and its included list. The tabs are only exposed for
 * screen code to drive, and every variable goes straight to the nested list binding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_favourites_list: the services and providers tabs over the list, which
 * follows the view state.
 */
public class FavouritesListFragmentBinding extends LayoutBinding {

    public final TabLayout tabLayout;
    public final RefreshListGeneralBinding listLayout;

    public FavouritesListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.tab_layout, R.id.list_layout);
        tabLayout = (TabLayout) views[1];
        listLayout = new RefreshListGeneralBinding(bindingComponent, (View) views[2]);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns the nested binding's answer, so an id the list does not know also reports false
        // here.
        return listLayout.setVariable(variableId, value);
    }
}
