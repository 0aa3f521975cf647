/*
 * Maps the toolbar include and the frame that hosts the favourites list.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

import app.binding.ToolbarTransparentBinding;
import favourites.FavouritesViewModel;

/**
 * Binding of activity_favourites_tabs: a toolbar over the frame that holds the favourites list.
 */
public class FavouritesTabsBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final FrameLayout content;

    public FavouritesTabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.content);
        // The include's root is bound by its own binding class rather than cast to a view type.
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        content = (FrameLayout) views[2];
    }

    /**
     * The layout shows nothing of this view model; the screen binds it all the same.
     */
    public void setViewModel(FavouritesViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Claims id 17, so setting it reports success, but the value is dropped and setViewModel
        // is never reached from here.
        return variableId == 17;
    }
}
