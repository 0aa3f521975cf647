/*
 * Wires the rate-booking screen's views to a RateBookingViewModel that can be attached after
 * inflation. The constructor looks up seven views by id and gives the toolbar include its own
 * binding. It then attaches a text listener and a click listener, and both read the viewModel
 * field only when an event fires. So setViewModel or setVariable(17, ...) may run at any time
 * after construction, and a later call replaces the target. Typing or taps before then are
 * dropped.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel;
import com.willy.ratingbar.BaseRatingBar;

import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_rate_booking: the comment goes to the view model as it is typed, and the
 * submit button validates and sends the rating.
 */
public class RateBookingBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final ImageView salonImage;
    public final TextView salonNameText;
    public final TextView bookingDateText;
    public final BaseRatingBar ratingBar;
    public final EditText commentInput;
    public final Button submitButton;

    private RateBookingViewModel viewModel;

    public RateBookingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.salon_image, R.id.salon_name_text,
                R.id.booking_date_text, R.id.rating_bar, R.id.comment_input, R.id.submit_button);
        // views is read from index 1 in the order the ids are passed to super; the toolbar include
        // is wrapped in its own binding over that view.
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        salonImage = (ImageView) views[2];
        salonNameText = (TextView) views[3];
        bookingDateText = (TextView) views[4];
        ratingBar = (BaseRatingBar) views[5];
        commentInput = (EditText) views[6];
        submitButton = (Button) views[7];
        // Every change sends the field's whole current text, not the edited range, so the view
        // model always holds the latest comment.
        commentInput.addTextChangedListener(new TextChangeListener(text -> {
            if (viewModel != null) {
                viewModel.setComment(text);
            }
        }));
        submitButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.validateAndSubmit();
            }
        });
    }

    public void setViewModel(RateBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 17 is consumed; any other id returns false so the caller knows the variable was
        // not taken, and a value of another type fails the cast.
        if (variableId == 17) {
            setViewModel((RateBookingViewModel) value);
            return true;
        }
        return false;
    }
}
