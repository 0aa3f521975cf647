/*
 * Shows one expert tag's name. The layout and indicator views are only exposed here, so what they
 * show is set by the code that uses this binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpertTag;

import binding.LayoutBinding;

/**
 * Binding of item_consultation_expert_tag: the tag's name over the line that marks the chosen tag.
 */
public class ItemConsultationExpertTagBinding extends LayoutBinding {

    public final LinearLayout tagLayout;
    public final TextView tagName;
    public final View selectedIndicator;

    public ItemConsultationExpertTagBinding(DataBindingComponent bindingComponent, View root) {
        // Id order fixes the indexes: tag_layout is views[1], tag_name views[2],
        // selected_indicator views[3].
        super(bindingComponent, root, R.id.tag_layout, R.id.tag_name, R.id.selected_indicator);
        tagLayout = (LinearLayout) views[1];
        tagName = (TextView) views[2];
        selectedIndicator = (View) views[3];
    }

    /**
     * Only the name is written; the indicator's visibility is never changed here. A null tag
     * throws.
     */
    public void setExpertTag(ConsultationExpertTag expertTag) {
        tagName.setText(expertTag.getName());
    }
}
