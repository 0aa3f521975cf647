/*
 * Fills the invoice detail screen. The constructor maps eight ids and wraps the toolbar and state
 * includes in their own bindings. setInvoice, reached through id 7, writes the invoice number and
 * the booking's date, site name and total. The services list and the state view are only exposed
 * as fields, so screen code fills the list and drives the state view.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;

import app.binding.ContentGeneralBinding;
import app.binding.ToolbarTransparentBinding;
import invoices.InvoicesDetailViewModel;

/**
 * Binding of activity_invoices_detail: the invoice's number, date and provider, its services and
 * their total.
 */
public class InvoicesDetailBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final ContentGeneralBinding stateLayout;
    public final ViewGroup invoiceContent;
    public final TextView invoiceNumberText;
    public final TextView invoiceDateText;
    public final TextView providerNameText;
    public final RecyclerView servicesRecycler;
    public final TextView totalText;

    public InvoicesDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.state_layout, R.id.invoice_content,
                R.id.invoice_number_text, R.id.invoice_date_text, R.id.provider_name_text, R.id.services_recycler,
                R.id.total_text);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        stateLayout = new ContentGeneralBinding(bindingComponent, (View) views[2]);
        invoiceContent = (ViewGroup) views[3];
        invoiceNumberText = (TextView) views[4];
        invoiceDateText = (TextView) views[5];
        providerNameText = (TextView) views[6];
        servicesRecycler = (RecyclerView) views[7];
        totalText = (TextView) views[8];
    }

    /**
     * The layout shows nothing of this view model itself; its state view follows the view state.
     */
    public void setViewModel(InvoicesDetailViewModel viewModel) {
    }

    public void setInvoice(InvoiceOneResponse.Result invoice) {
        InvoiceOneResponse.Booking booking = invoice.getBooking();
        // Without a booking the method returns before touching any view, so the number stays
        // unchanged too, even though it comes from the invoice itself.
        if (booking == null) {
            return;
        }
        // An id of 1042 shows as "#1042".
        invoiceNumberText.setText("#" + invoice.getId());
        invoiceDateText.setText(booking.getDate());
        providerNameText.setText(booking.getSiteName());
        // String.valueOf prints the total with no currency or formatting, so a total of 150.5
        // shows as "150.5".
        totalText.setText(String.valueOf(booking.getTotalAmount()));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 7) {
            setInvoice((InvoiceOneResponse.Result) value);
            return true;
        }
        // Id 17 is claimed but its value is dropped, and every id other than 7 and 17 returns
        // false.
        return variableId == 17;
    }
}
