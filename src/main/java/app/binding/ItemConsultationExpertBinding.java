/*
 * Shows one consultation expert with picture, name and price, and reports taps on the whole row.
 * The expert and the listener are set separately. The tap reads both when it happens.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertAdapter;
import com.evrivo.glamera.utils.BindingAdapters;

import binding.LayoutBinding;

/**
 * Binding of item_consultation_expert: the expert's picture, name and price; a tap hands the expert
 * to the listener.
 */
public class ItemConsultationExpertBinding extends LayoutBinding {

    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView titleText;

    private ConsultationExpert expert;
    private ConsultationExpertAdapter.ExpertSelectionListener listener;

    public ItemConsultationExpertBinding(DataBindingComponent bindingComponent, View root) {
        // Id order fixes the indexes: avatar_image is views[1], name_text views[2], title_text
        // views[3].
        super(bindingComponent, root, R.id.avatar_image, R.id.name_text, R.id.title_text);
        avatarImage = (ImageView) views[1];
        nameText = (TextView) views[2];
        titleText = (TextView) views[3];
        root.setOnClickListener(view -> {
            // With no listener the tap is ignored; before setExpert runs the listener would get
            // null.
            if (listener != null) {
                listener.onExpertSelected(expert);
            }
        });
    }

    /**
     * The expert must not be null; every view is refilled from it on each call.
     */
    public void setExpert(ConsultationExpert expert) {
        this.expert = expert;
        nameText.setText(expert.getName());
        // The title view shows the price, not a title: a price of 200 with currency "USD" reads
        // "200 USD".
        titleText.setText(expert.getPrice() + " " + expert.getCurrency());
        // Picture loading goes to BindingAdapters with the expert's image URL.
        BindingAdapters.loadProfileImage(avatarImage, expert.getImageUrl());
    }

    public void setListener(ConsultationExpertAdapter.ExpertSelectionListener listener) {
        this.listener = listener;
    }
}
