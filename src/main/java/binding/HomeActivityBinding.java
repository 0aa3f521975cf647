/*
 * Exposes the home screen's lockable pager and its bottom navigation bar for screen code to
 * connect; this binding sets no listener between them.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.home.HomeViewModel;
import com.evrivo.glamera.utils.LockableViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * activity_home: the pager of the three tabs and the bottom bar that drives it.
 */
public class HomeActivityBinding extends LayoutBinding {

    public final LockableViewPager viewPager;
    public final BottomNavigationView bottomNavigation;

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.view_pager, R.id.bottom_navigation);
        // The cast needs the layout's view_pager to be the lockable subclass; otherwise
        // construction throws ClassCastException.
        viewPager = (LockableViewPager) views[1];
        bottomNavigation = (BottomNavigationView) views[2];
    }

    /**
     * The layout shows nothing of the view model itself.
     */
    public void setViewModel(HomeViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports id 17 as handled without storing it, so binding the view model succeeds and
        // changes nothing.
        return variableId == 17;
    }
}
