/*
 * Exposes the views of a provider reviews screen as public final fields: a reviews list, an
 * add-review button, and three included bindings for status, empty state and toolbar. It also
 * declares a bindable view model whose setter a subclass implements. The constructor forwards the
 * root and field count to ViewDataBinding and stores each view argument.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;

import binding.CardRateReviewLayoutBinding;

public abstract class ProviderReviewsBinding extends ViewDataBinding {

    @NonNull
    public final ContentGeneralBinding statusInclude;
    @NonNull
    public final CardRateReviewLayoutBinding emptyStateInclude;
    @NonNull
    public final FloatingActionButton addReviewButton;
    @NonNull
    public final ToolbarTransparentBinding toolbarInclude;
    @NonNull
    public final RecyclerView reviewsRecycler;
    @Bindable
    protected ProviderReviewsViewModel providerReviewsViewModel;

    protected ProviderReviewsBinding(Object bindingComponent, View root, int localFieldCount, ContentGeneralBinding statusInclude, CardRateReviewLayoutBinding emptyStateInclude, FloatingActionButton addReviewButton, ToolbarTransparentBinding toolbarInclude, RecyclerView reviewsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.statusInclude = statusInclude;
        this.emptyStateInclude = emptyStateInclude;
        this.addReviewButton = addReviewButton;
        this.toolbarInclude = toolbarInclude;
        this.reviewsRecycler = reviewsRecycler;
    }

    public abstract void setProviderReviewsViewModel(@Nullable ProviderReviewsViewModel providerReviewsViewModel);
}
