/*
 * Looks up the expert screen's views: the toolbar include and refresh list get their own bindings,
 * and the tag strip is a public recycler view for the screen to fill. Nothing of the view model is
 * kept, so setViewModel and setVariable only acknowledge it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertViewModel;

import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_consultation_expert: the strip of tags over the list of experts.
 */
public class ConsultationExpertBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final RecyclerView tagRecyclerView;
    public final RefreshListGeneralBinding listLayout;

    public ConsultationExpertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.tag_recycler_view, R.id.list_layout);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        tagRecyclerView = (RecyclerView) views[2];
        listLayout = new RefreshListGeneralBinding(bindingComponent, (View) views[3]);
    }

    /**
     * The layout shows nothing of this view model itself; its list follows the view state.
     */
    public void setViewModel(ConsultationExpertViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 17 reports true so the caller treats the view model as bound; other ids report false.
        return variableId == 17;
    }
}
