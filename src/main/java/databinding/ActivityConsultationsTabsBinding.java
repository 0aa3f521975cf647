/*
 * Binds the consultations tab screen: the toolbar, the tab strip over the pager, a progress view
 * and the add-question button. A tap on the button calls fireCategories on the view model, which
 * is set through setVariable with id 17.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import app.binding.ToolbarTransparentBinding;
import binding.LayoutBinding;

/**
 * Binding of activity_consultations_tabs: the tabs over the pager of consultation lists, and the
 * button that asks a new question.
 */
public class ActivityConsultationsTabsBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final SpinKitView progressView;
    public final Button addQuestionButton;

    private ConsultationsViewModel viewModel;

    public ActivityConsultationsTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Same ordering rule as the other bindings: views[1] to views[5] follow these ids in
        // order.
        super(bindingComponent, root, R.id.toolbar_layout, R.id.tab_layout, R.id.view_pager, R.id.progress_view,
                R.id.add_question_button);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        tabLayout = (TabLayout) views[2];
        viewPager = (ViewPager) views[3];
        progressView = (SpinKitView) views[4];
        addQuestionButton = (Button) views[5];
        // The lambda reads viewModel at tap time, so the view model must be set before the button
        // can be pressed.
        addQuestionButton.setOnClickListener(view -> viewModel.fireCategories());
    }

    public void setViewModel(ConsultationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only id 17 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((ConsultationsViewModel) value);
            return true;
        }
        return false;
    }
}
