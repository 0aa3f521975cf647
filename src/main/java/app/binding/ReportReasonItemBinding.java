/*
 * Shows one reason for reporting a booking and reports a tap on the row, with the reason and its
 * row position, to the selection listener. The check box is exposed but not changed here, so its
 * state is up to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportReasonsAdapter;

import binding.LayoutBinding;

/**
 * Binding of item_reporting_reason: the reason's name, and a tap on the row hands the reason and
 * its position to the listener.
 */
public class ReportReasonItemBinding extends LayoutBinding {

    public final CheckBox reasonCheckBox;
    public final TextView reasonText;

    private ReportBookingReasons reason;
    private int position;
    private ReportReasonsAdapter.OnReasonSelectedListener listener;

    public ReportReasonItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.reason_check_box, R.id.reason_text);
        reasonCheckBox = (CheckBox) views[1];
        reasonText = (TextView) views[2];
        // The click reads reason and position at tap time, so both should be set before the row is
        // shown. If they were never set, the listener receives a null reason and position 0.
        root.setOnClickListener(view -> {
            if (listener != null) {
                listener.onReasonSelected(reason, position);
            }
        });
    }

    public void setReason(ReportBookingReasons reason) {
        this.reason = reason;
        // A null reason clears the text but is still stored, so a tap then passes null.
        reasonText.setText(reason == null ? null : reason.getName());
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(ReportReasonsAdapter.OnReasonSelectedListener listener) {
        this.listener = listener;
    }
}
