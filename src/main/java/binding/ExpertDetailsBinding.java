/*
 * Builds the expert details screen on a parent binding that takes its views as constructor
 * arguments, so the ids are mapped once in a static step before super runs. The public constructor
 * maps twelve ids, hands slots 1 to 11 and the root to the parent, and keeps slot 12 as the name
 * view. Taps on the two tab texts and on the action button go to whichever view model id 17 last
 * set. setExpert, through id 6, fills the name and loads the picture directly rather than in
 * executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel;
import com.evrivo.glamera.utils.BindingAdapters;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ConsultationExpertDetailsBinding;
import app.binding.ContentGeneralBinding;
import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_expert_details: the expert's picture and name, the two tabs and the book
 * button, each tap going to its view-model hook.
 */
public class ExpertDetailsBinding extends ConsultationExpertDetailsBinding {

    /**
     * Order matters here: each id's position plus one is its slot in the mapped array, and the
     * casts in the private constructor depend on that.
     */
    private static final int[] IDS = {R.id.months, R.id.months_recycler_view, R.id.title_text, R.id.subtitle_text,
            R.id.action_button, R.id.container, R.id.status_include, R.id.toolbar_include, R.id.avatar_image,
            R.id.loading, R.id.loading_spinner, R.id.expert_name_text};

    private final TextView expertNameText;

    public ExpertDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The mapping has to happen inside the argument to this(...), because the parent
        // constructor needs the views before any field of this class exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, viewsWithIds()));
    }

    private ExpertDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayout) views[1], (RecyclerView) views[2], (TextView) views[3],
                (TextView) views[4], (Button) views[5], (ConstraintLayout) views[6],
                new ContentGeneralBinding(bindingComponent, (View) views[7]),
                new ToolbarTransparentBinding(bindingComponent, (View) views[8]), (RoundedImageView) views[9],
                (LinearLayout) views[10], (SpinKitView) views[11], (ConstraintLayout) root);
        expertNameText = (TextView) views[12];
        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        setRootTag(root);
        titleText.setOnClickListener(view -> expertDetailsViewModel.triggerAboutTab());
        subtitleText.setOnClickListener(view -> expertDetailsViewModel.triggerScheduleTab());
        actionButton.setOnClickListener(view -> expertDetailsViewModel.triggerBook());
    }

    private static SparseIntArray viewsWithIds() {
        SparseIntArray viewsWithIds = new SparseIntArray();
        for (int i = 0; i < IDS.length; i++) {
            viewsWithIds.put(IDS[i], i + 1);
        }
        return viewsWithIds;
    }

    @Override
    public void setExpert(ConsultationExpert expert) {
        this.expert = expert;
        // Views are written at once, because executeBindings is empty here, so nothing waits for a
        // rebind.
        expertNameText.setText(expert.getName());
        BindingAdapters.loadProfileImage(avatarImage, expert.getImageUrl());
    }

    @Override
    public void setExpertDetailsViewModel(ExpertDetailsViewModel expertDetailsViewModel) {
        this.expertDetailsViewModel = expertDetailsViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setExpertDetailsViewModel((ExpertDetailsViewModel) value);
            return true;
        }
        if (variableId == 6) {
            setExpert((ConsultationExpert) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules executeBindings, which does nothing here, so invalidating leaves
        // the current texts as they are.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
