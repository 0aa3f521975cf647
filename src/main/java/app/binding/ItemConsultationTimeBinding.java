/*
 * Shows one consultation time slot as a range and reports taps on the time layout. The time, its
 * position and the listener are set separately. The tap reads all three when it happens.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationTime;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationTimeAdapter;

import binding.LayoutBinding;

/**
 * Binding of item_consultation_time: the time range; a tap hands the time and its position to the
 * listener.
 */
public class ItemConsultationTimeBinding extends LayoutBinding {

    public final LinearLayout layoutTime;
    public final TextView tvTime;

    private ConsultationTime time;
    private int position;
    private ConsultationTimeAdapter.TimeClickListener listener;

    public ItemConsultationTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.layout_time, R.id.tv_time);
        layoutTime = (LinearLayout) views[1];
        tvTime = (TextView) views[2];
        // Only the time layout is clickable; before setTime or setPosition the listener would get
        // null or position 0.
        layoutTime.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTimeClicked(time, position);
            }
        });
    }

    public void setTime(ConsultationTime time) {
        this.time = time;
        // A slot from "10:00" to "11:00" shows as "10:00 - 11:00"; a null time throws.
        tvTime.setText(time.getFrom() + " - " + time.getTo());
    }

    /**
     * Stored only to pass back on tap.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(ConsultationTimeAdapter.TimeClickListener listener) {
        this.listener = listener;
    }
}
