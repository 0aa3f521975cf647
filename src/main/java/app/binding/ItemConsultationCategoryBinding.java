/*
 * Shows one consultation category as a check box and its name. Views are found by id through
 * LayoutBinding.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationCategory;

import binding.LayoutBinding;

/**
 * Binding of item_consultation_category: a check box and the category's name.
 */
public class ItemConsultationCategoryBinding extends LayoutBinding {

    public final CheckBox checkBox;
    public final TextView nameText;

    public ItemConsultationCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.check_box, R.id.name_text);
        checkBox = (CheckBox) views[1];
        nameText = (TextView) views[2];
    }

    /**
     * Only the name is written; the check box is never touched here, so the caller keeps its
     * checked state. A null category throws.
     */
    public void setCategory(ConsultationCategory category) {
        nameText.setText(category.getName());
    }
}
