/*
 * Looks up the consultation date-and-time screen's views: the toolbar and bottom includes get
 * their own bindings, the day and time lists and the price text are public for the screen to fill,
 * and confirm calls postConfirm on the view model. The view model arrives through setVariable with
 * id 17 or through setViewModel.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeViewModel;

import app.binding.ContentGeneralBinding;
import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_consultation_date_time: the days, the times of the chosen day, the price and
 * the button that confirms the choice.
 */
public class ConsultationDateTimeBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final ContentGeneralBinding bottomLayout;
    public final RecyclerView rvDays;
    public final RecyclerView rvTimes;
    public final TextView tvPrice;
    public final Button confirmButton;

    private ConsultationDateTimeViewModel viewModel;

    public ConsultationDateTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Ids are given in the same order the fields read views, from index 1 up to the confirm
        // button at 6.
        super(bindingComponent, root, R.id.toolbar_layout, R.id.bottom_layout, R.id.rv_days, R.id.rv_times,
                R.id.tv_price, R.id.confirm_button);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        bottomLayout = new ContentGeneralBinding(bindingComponent, (View) views[2]);
        rvDays = (RecyclerView) views[3];
        rvTimes = (RecyclerView) views[4];
        tvPrice = (TextView) views[5];
        confirmButton = (Button) views[6];
        // The view model is read when confirm is tapped, so it must be set before then; no null
        // check guards it.
        confirmButton.setOnClickListener(view -> viewModel.postConfirm());
    }

    public void setViewModel(ConsultationDateTimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((ConsultationDateTimeViewModel) value);
            return true;
        }
        return false;
    }
}
