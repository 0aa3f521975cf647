/*
 * Only looks up views for booking step one: the toolbar and state includes get their own bindings,
 * and the day and time lists and the next button are public, so the screen fills the lists and
 * wires the button itself. The binding holds no variable and sets no listener.
 */
package binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;

import app.binding.ContentGeneralBinding;
import app.binding.ToolbarTransparentBinding;

/**
 * Booking step one: the days the provider can take the booking, the free times of the chosen day
 * and the next button.
 */
public class BookingStepOneBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarInclude;
    public final ContentGeneralBinding stateInclude;
    public final RecyclerView daysRecyclerView;
    public final RecyclerView timesRecyclerView;
    public final Button nextButton;

    public BookingStepOneBinding(DataBindingComponent bindingComponent, View root) {
        // The order of these ids fixes the views indexes read below, starting at 1.
        super(bindingComponent, root, R.id.toolbar_include, R.id.state_include, R.id.days_recycler_view,
                R.id.times_recycler_view, R.id.next_button);
        toolbarInclude = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        stateInclude = new ContentGeneralBinding(bindingComponent, (View) views[2]);
        daysRecyclerView = (RecyclerView) views[3];
        timesRecyclerView = (RecyclerView) views[4];
        nextButton = (Button) views[5];
    }
}
