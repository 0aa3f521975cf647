/*
 * Shows a booking's details once setBooking is called: the setter stores the booking and asks for
 * a rebind, and executeBindings then writes the provider's image, name and address, the date and
 * time, the total and the paid amount. The toolbar and state includes get their own bindings,
 * while the two recycler views and the edit button are public so the screen can fill and wire
 * them.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.utils.BindingAdapters;

import app.binding.ContentGeneralBinding;
import app.binding.ToolbarTransparentBinding;

/**
 * A booking's details: the provider, date and time, the booked services and packages (lists the
 * screen fills), the total and what is paid.
 */
public class BookingDetailsBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarInclude;
    public final ContentGeneralBinding stateInclude;
    public final View detailsLayout;
    public final RecyclerView servicesRecyclerView;
    public final RecyclerView packagesRecyclerView;
    public final Button editButton;
    private final ImageView providerImage;
    private final TextView providerNameText;
    private final TextView providerAddressText;
    private final TextView dateTimeText;
    private final TextView totalText;
    private final TextView paidText;
    private Booking booking;

    public BookingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The ids are listed in the order the constructor reads views, so views[1] is the toolbar
        // include and views[12] the edit button; adding an id means shifting every index after it.
        super(bindingComponent, root, R.id.toolbar_include, R.id.state_include, R.id.details_layout,
                R.id.provider_image, R.id.provider_name_text, R.id.provider_address_text, R.id.date_time_text,
                R.id.services_recycler_view, R.id.packages_recycler_view, R.id.total_text, R.id.paid_text,
                R.id.edit_button);
        toolbarInclude = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        stateInclude = new ContentGeneralBinding(bindingComponent, (View) views[2]);
        detailsLayout = (View) views[3];
        providerImage = (ImageView) views[4];
        providerNameText = (TextView) views[5];
        providerAddressText = (TextView) views[6];
        dateTimeText = (TextView) views[7];
        servicesRecyclerView = (RecyclerView) views[8];
        packagesRecyclerView = (RecyclerView) views[9];
        totalText = (TextView) views[10];
        paidText = (TextView) views[11];
        editButton = (Button) views[12];
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 2) {
            setBooking((Booking) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending stays true for as long as a booking is held, not only until the next bind;
        // executeBindings reads the booking without a null check.
        return booking != null;
    }

    @Override
    protected void executeBindings() {
        BindingAdapters.loadImage(providerImage, booking.getImagePath(), null);
        providerNameText.setText(booking.getSiteName());
        providerAddressText.setText(booking.getAddress());
        // The date and time are joined around the R.string.at text with single spaces.
        dateTimeText.setText(booking.getDateFormatted() + " " + dateTimeText.getResources().getString(R.string.at)
                + " " + booking.getTimeFormatted());
        // Total and paid lines share one shape: label, a colon, the amount as Java prints it, a
        // space and the currency.
        totalText.setText(totalText.getResources().getString(R.string.total) + ": " + booking.getTotalAmount() + " "
                + booking.getCurrency());
        paidText.setText(paidText.getResources().getString(R.string.paid_amount) + ": " + booking.getPaidAmount() + " "
                + booking.getCurrency());
    }
}
