/*
 * Looks up the booking screen's views by id, wires every tap to a BookConsultationViewModel hook
 * and fills the expert card. The generic setVariable dispatches by id: 17 sets the view model and
 * 6 sets the expert. Taps read the view model field only when they happen. So setViewModel must
 * run before the user can tap, and a later call redirects every listener at once.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel;
import com.evrivo.glamera.utils.BindingAdapters;

import app.binding.ToolbarTransparentBinding;
import binding.LayoutBinding;

/**
 * Binding of activity_book_consultation: the expert's card, the three session options, the phone
 * number to call and the button on to date and time; each tap goes to its view-model hook.
 */
public class ActivityBookConsultationBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final ImageView expertImage;
    public final TextView expertNameText;
    public final TextView expertTitleText;
    public final ImageView firstOptionButton;
    public final ImageView secondOptionButton;
    public final ImageView thirdOptionButton;
    public final LinearLayout profileNumberLayout;
    public final RadioButton profileNumberRadio;
    public final TextView profileNumberText;
    public final LinearLayout anotherNumberLayout;
    public final RadioButton anotherNumberRadio;
    public final TextView anotherNumberText;
    public final TextView addPhoneButton;
    public final Button dateTimeButton;

    /**
     * Null until setViewModel runs; each click lambda reads it at tap time rather than capturing
     * it at construction.
     */
    private BookConsultationViewModel viewModel;

    public ActivityBookConsultationBinding(DataBindingComponent bindingComponent, View root) {
        // The ids go to the base in a fixed order, and the casts below read views from index 1 in
        // that same order. Adding or moving an id means shifting every index after it.
        super(bindingComponent, root, R.id.toolbar_layout, R.id.expert_image, R.id.expert_name_text,
                R.id.expert_title_text, R.id.first_option_button, R.id.second_option_button, R.id.third_option_button,
                R.id.profile_number_layout, R.id.profile_number_radio, R.id.profile_number_text,
                R.id.another_number_layout, R.id.another_number_radio, R.id.another_number_text,
                R.id.add_phone_button, R.id.date_time_button);
        // The toolbar is an included layout, so it gets its own binding over that view instead of
        // a plain cast.
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        expertImage = (ImageView) views[2];
        expertNameText = (TextView) views[3];
        expertTitleText = (TextView) views[4];
        firstOptionButton = (ImageView) views[5];
        secondOptionButton = (ImageView) views[6];
        thirdOptionButton = (ImageView) views[7];
        profileNumberLayout = (LinearLayout) views[8];
        profileNumberRadio = (RadioButton) views[9];
        profileNumberText = (TextView) views[10];
        anotherNumberLayout = (LinearLayout) views[11];
        anotherNumberRadio = (RadioButton) views[12];
        anotherNumberText = (TextView) views[13];
        addPhoneButton = (TextView) views[14];
        dateTimeButton = (Button) views[15];
        firstOptionButton.setOnClickListener(view -> viewModel.fireFirstOption());
        secondOptionButton.setOnClickListener(view -> viewModel.fireSecondOption());
        thirdOptionButton.setOnClickListener(view -> viewModel.fireThirdOption());
        // Tapping the profile-number row picks the profile phone. Both the other-number row and
        // the add-phone text lead to fireAddPhone.
        profileNumberLayout.setOnClickListener(view -> viewModel.fireProfilePhone());
        anotherNumberLayout.setOnClickListener(view -> viewModel.fireAddPhone());
        addPhoneButton.setOnClickListener(view -> viewModel.fireAddPhone());
        dateTimeButton.setOnClickListener(view -> viewModel.fireDateTime());
    }

    public void setViewModel(BookConsultationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Expects a non-null expert. The name and description go straight to the texts, and
     * BindingAdapters.loadProfileImage loads the image URL into the expert image.
     */
    public void setExpert(ConsultationExpert expert) {
        expertNameText.setText(expert.getName());
        expertTitleText.setText(expert.getDescription());
        BindingAdapters.loadProfileImage(expertImage, expert.getImageUrl());
    }

    /**
     * Returns true only for the two ids it handles and refuses any other id, so the caller knows
     * that variable does not exist here. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((BookConsultationViewModel) value);
            return true;
        }
        if (variableId == 6) {
            setExpert((ConsultationExpert) value);
            return true;
        }
        return false;
    }
}
