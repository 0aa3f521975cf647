/*
 * Shows one invoice row from a transaction and reports taps on the whole row. The transaction and
 * the listener are set separately. The tap reads both when it happens.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.ui.profile.invoices.InvoicesAdapter;

import binding.LayoutBinding;

/**
 * Binding of item_invoices_layout: the invoice's number, date and amount; a tap hands the
 * transaction to the listener.
 */
public class ItemInvoicesLayoutBinding extends LayoutBinding {

    public final TextView invoiceNumberText;
    public final TextView dateText;
    public final TextView amountText;

    private Transaction transaction;
    private InvoicesAdapter.InvoiceClickListener listener;

    public ItemInvoicesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Id order fixes the indexes: invoice_number_text is views[1], date_text views[2],
        // amount_text views[3].
        super(bindingComponent, root, R.id.invoice_number_text, R.id.date_text, R.id.amount_text);
        invoiceNumberText = (TextView) views[1];
        dateText = (TextView) views[2];
        amountText = (TextView) views[3];
        root.setOnClickListener(view -> {
            // With no listener the tap is ignored; before setTransaction the listener would get
            // null.
            if (listener != null) {
                listener.onInvoiceClick(transaction);
            }
        });
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        // An id of 42 shows as "#42".
        invoiceNumberText.setText("#" + transaction.getId());
        dateText.setText(transaction.getDate());
        // String.valueOf turns the amount into text as is, with no currency or formatting, so 250
        // shows as "250".
        amountText.setText(String.valueOf(transaction.getAmount()));
    }

    public void setListener(InvoicesAdapter.InvoiceClickListener listener) {
        this.listener = listener;
    }
}
