/*
 * Builds the reviews screen binding on top of the app.binding class. It maps five ids to views,
 * wraps the status, empty state and toolbar includes in their own bindings, and hands these, the
 * button and the list to the superclass. Only the add-review tap acts, calling
 * fireRateBookingEvent on the stored view model; rebinding writes no data.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.ContentGeneralBinding;
import app.binding.ToolbarTransparentBinding;

/**
 * The reviews screen's binding: finds the includes and views of app.binding.ProviderReviewsBinding
 * by their ids and sends the add-review tap to the view model.
 */
public class ProviderReviewsBinding extends app.binding.ProviderReviewsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 1 to 5 are used.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.status_include, 1);
        VIEWS_WITH_IDS.put(R.id.empty_state_include, 2);
        VIEWS_WITH_IDS.put(R.id.add_review_button, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar_include, 4);
        VIEWS_WITH_IDS.put(R.id.reviews_recycler, 5);
    }

    public ProviderReviewsBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped here and handed to a private constructor, because Java runs code
        // before super only inside the arguments of a this(...) call. The 6 is the array length,
        // one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ProviderReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                new ContentGeneralBinding(bindingComponent, (View) views[1]),
                new CardRateReviewLayoutBinding(bindingComponent, (View) views[2]),
                (FloatingActionButton) views[3],
                new ToolbarTransparentBinding(bindingComponent, (View) views[4]),
                (RecyclerView) views[5]);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // providerReviewsViewModel is read only when tapped and without a null check, so it must
        // be set before the first tap.
        addReviewButton.setOnClickListener(v -> providerReviewsViewModel.fireRateBookingEvent());
    }

    @Override
    public void setProviderReviewsViewModel(ProviderReviewsViewModel providerReviewsViewModel) {
        this.providerReviewsViewModel = providerReviewsViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setProviderReviewsViewModel((ProviderReviewsViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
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
