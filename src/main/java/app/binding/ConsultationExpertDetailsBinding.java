/*
 * Holds the views and included bindings of an expert details layout as public final fields,
 * together with a bindable expert and view model that a concrete subclass binds. The constructor
 * forwards the root and local field count to ViewDataBinding and stores the title, subtitle,
 * button, both includes, avatar, spinner and root layout it receives.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel;

public abstract class ConsultationExpertDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button actionButton;
    /**
     * Included layouts appear as their own binding objects, so their inner views are reached
     * through these fields.
     */
    @NonNull
    public final ContentGeneralBinding statusInclude;
    @NonNull
    public final ToolbarTransparentBinding toolbarInclude;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final SpinKitView loadingSpinner;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Both variables are bindable and protected, so a subclass's setExpert and
     * setExpertDetailsViewModel store them and can announce the change by property id; either may
     * be null.
     */
    @Bindable
    protected ConsultationExpert expert;
    @Bindable
    protected ExpertDetailsViewModel expertDetailsViewModel;

    protected ConsultationExpertDetailsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout months, RecyclerView monthsRecyclerView, TextView titleText, TextView subtitleText, Button actionButton, ConstraintLayout container, ContentGeneralBinding statusInclude, ToolbarTransparentBinding toolbarInclude, RoundedImageView avatarImage, LinearLayout loading, SpinKitView loadingSpinner, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.statusInclude = statusInclude;
        this.toolbarInclude = toolbarInclude;
        this.avatarImage = avatarImage;
        this.loadingSpinner = loadingSpinner;
        this.rootLayout = rootLayout;
    }

    public abstract void setExpert(@Nullable ConsultationExpert expert);

    public abstract void setExpertDetailsViewModel(@Nullable ExpertDetailsViewModel expertDetailsViewModel);
}
