/*
 * Holds the map screen's views and sends three button taps to the view model. The constructor
 * finds the map frame, the content and retry layouts, the retry button, the carousel and the
 * close, map type and zoom buttons by id, then sets the button listeners. setViewModel, or id 17
 * through setVariable, supplies the view model those listeners call.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * activity_providers_map: the map, the providers' carousel and the retry state; its close, map
 * type and my-location buttons go to the view model.
 */
public class ProvidersMapBinding extends LayoutBinding {

    public final FrameLayout mapLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout retryLayout;
    public final Button retryButton;
    public final DiscreteScrollView providersCarousel;
    public final Button closeButton;
    public final Button mapTypeButton;
    public final Button zoomButton;

    private ProvidersMapViewModel viewModel;

    public ProvidersMapBinding(DataBindingComponent bindingComponent, View root) {
        // The order of these ids fixes the indexes read below, from views[1] for map_layout
        // through views[8] for zoom_button.
        super(bindingComponent, root, R.id.map_layout, R.id.content_layout, R.id.retry_layout, R.id.retry_button,
                R.id.providers_carousel, R.id.close_button, R.id.map_type_button, R.id.zoom_button);
        mapLayout = (FrameLayout) views[1];
        contentLayout = (LinearLayout) views[2];
        retryLayout = (LinearLayout) views[3];
        // The retry button gets no listener here, so its handling is left to code outside this
        // binding.
        retryButton = (Button) views[4];
        providersCarousel = (DiscreteScrollView) views[5];
        closeButton = (Button) views[6];
        mapTypeButton = (Button) views[7];
        zoomButton = (Button) views[8];
        closeButton.setOnClickListener(view -> {
            // Each listener checks viewModel only when tapped, so taps made before setViewModel
            // are dropped rather than failing.
            if (viewModel != null) {
                viewModel.requestClose();
            }
        });
        mapTypeButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.requestMapType();
            }
        });
        zoomButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.requestZoom();
            }
        });
    }

    public void setViewModel(ProvidersMapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((ProvidersMapViewModel) value);
            return true;
        }
        return false;
    }
}
