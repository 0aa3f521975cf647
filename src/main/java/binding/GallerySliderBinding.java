/*
 * Maps the gallery screen's toolbar include, slider area, image pager, controls area and thumbnail
 * list, and stores the view model that id 17 sets. No listener or binding step here reads the view
 * model, so the pager and the strip are driven only by screen code through the public fields.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.diva.R;

import app.binding.ToolbarTransparentBinding;
import galleryslider.GallerySliderViewModel;

/**
 * The gallery: toolbar, the image pager and the thumbnails strip.
 */
public class GallerySliderBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final View sliderLayout;
    public final ViewPager imagesPager;
    public final View controlsLayout;
    public final RecyclerView thumbnailsView;
    private GallerySliderViewModel viewModel;

    public GallerySliderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.slider_layout, R.id.images_pager,
                R.id.controls_layout, R.id.thumbnails_view);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        // Both layout areas are kept as plain View, so any container type in the layout passes the
        // cast.
        sliderLayout = (View) views[2];
        imagesPager = (ViewPager) views[3];
        controlsLayout = (View) views[4];
        thumbnailsView = (RecyclerView) views[5];
    }

    public void setViewModel(GallerySliderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((GallerySliderViewModel) value);
            return true;
        }
        return false;
    }
}
