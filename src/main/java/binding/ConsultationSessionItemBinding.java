/*
 * Fills one consultation session row. The constructor maps four ids to views[1] through views[4]
 * and keeps them as fields. setSession writes the session's name, its expert's name and its time
 * into the text views, then hands the image address to the shared profile-image loader.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationSession;
import com.evrivo.glamera.utils.BindingAdapters;

/**
 * Binding of item_consultation_session: the expert's picture and name, the session and its time.
 */
public class ConsultationSessionItemBinding extends LayoutBinding {

    public final ImageView expertImage;
    public final TextView sessionNameText;
    public final TextView expertNameText;
    public final TextView dateText;

    public ConsultationSessionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.expert_image, R.id.session_name_text, R.id.expert_name_text,
                R.id.date_text);
        // Slot 0 is not one of the ids, so the first id given to the constructor lands at index 1.
        expertImage = (ImageView) views[1];
        sessionNameText = (TextView) views[2];
        expertNameText = (TextView) views[3];
        dateText = (TextView) views[4];
    }

    /**
     * Neither the session nor its expert may be null: a null expert throws after the session name
     * has already been written.
     */
    public void setSession(ConsultationSession session) {
        sessionNameText.setText(session.getName());
        expertNameText.setText(session.getExpert().getName());
        dateText.setText(session.getDateTime());
        BindingAdapters.loadProfileImage(expertImage, session.getImageUrl());
    }
}
