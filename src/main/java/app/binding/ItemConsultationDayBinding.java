/*
 * Shows one consultation day as month, day and weekday, and reports taps on the day layout. The
 * day, its position and the listener are set separately. The tap reads all three when it happens.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationDay;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDayAdapter;

import binding.LayoutBinding;

/**
 * Binding of item_consultation_day: month, day and weekday; a tap hands the day and its position to
 * the listener.
 */
public class ItemConsultationDayBinding extends LayoutBinding {

    public final LinearLayout layoutDay;
    public final TextView tvMonth;
    public final TextView tvDay;
    public final TextView tvDayName;

    private ConsultationDay day;
    private int position;
    private ConsultationDayAdapter.DayClickListener listener;

    public ItemConsultationDayBinding(DataBindingComponent bindingComponent, View root) {
        // Id order fixes the indexes: layout_day is views[1] through tv_day_name at views[4].
        super(bindingComponent, root, R.id.layout_day, R.id.tv_month, R.id.tv_day, R.id.tv_day_name);
        layoutDay = (LinearLayout) views[1];
        tvMonth = (TextView) views[2];
        tvDay = (TextView) views[3];
        tvDayName = (TextView) views[4];
        // Only the day layout is clickable, not the whole root; with no listener the tap is
        // ignored.
        layoutDay.setOnClickListener(view -> {
            // If setDay or setPosition has not run, the listener gets a null day or position 0.
            if (listener != null) {
                listener.onDayClicked(day, position);
            }
        });
    }

    /**
     * The day must not be null; its month, day and weekday are written as given.
     */
    public void setDay(ConsultationDay day) {
        this.day = day;
        tvMonth.setText(day.getMonth());
        tvDay.setText(day.getDay());
        tvDayName.setText(day.getWeekday());
    }

    /**
     * Stored only to pass back on tap, so the listener knows which row was chosen.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(ConsultationDayAdapter.DayClickListener listener) {
        this.listener = listener;
    }
}
