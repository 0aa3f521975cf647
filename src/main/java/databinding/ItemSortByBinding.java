/*
 * Binds one row of the sort-by list. setSortBy fills the title and radio from a SortBy, and a tap
 * on the whole row reports the row's position to the listener. Position and listener arrive
 * through setVariable with ids 12 and 9.
 */
package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.SortBy;
import com.evrivo.glamera.ui.shared.search.sort_by.SortByAdapter;

import binding.LayoutBinding;

/**
 * item_sort_by: a sort option with its selection mark; a tap hands its row to the listener.
 */
public class ItemSortByBinding extends LayoutBinding {

    public final TextView titleText;
    public final RadioButton selectedRadio;
    public final View divider;

    /**
     * Defaults to 0 until setPosition runs, and is the value a tap reports.
     */
    private int position;
    private SortByAdapter.ItemSelectionListener listener;

    public ItemSortByBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.title_text, R.id.selected_radio, R.id.divider);
        titleText = (TextView) views[1];
        selectedRadio = (RadioButton) views[2];
        divider = (View) views[3];
        // The whole row takes the tap, not just the radio. With no listener set, the tap does
        // nothing.
        root.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * A null sortBy clears the title and leaves the radio unchecked.
     */
    public void setSortBy(SortBy sortBy) {
        titleText.setText(sortBy == null ? null : sortBy.getName());
        selectedRadio.setChecked(sortBy != null && sortBy.isSelected());
    }

    public void setListener(SortByAdapter.ItemSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 12) {
            // Unboxes the value, so a null position would throw here.
            setPosition((Integer) value);
        } else if (variableId == 9) {
            setListener((SortByAdapter.ItemSelectionListener) value);
        } else {
            return false;
        }
        return true;
    }
}
