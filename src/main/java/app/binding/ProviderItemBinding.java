/*
 * Binds a provider list item: it shows a provider's logo, site name, rank score, review-count
 * label and offer percentage. It hides the offer block when the provider has no offer and sends
 * taps on containerLayout to a provider click handler. Each setter stores its value, ORs a dirty
 * bit and requests a rebind. executeBindings copies and clears the bits, derives the display
 * values from the provider and writes them to the views. Bit 0x8 is the full refresh set by the
 * constructor and 0x1 marks a provider change. Bit 0x4 marks a handler change, which needs no view
 * work because onClick reads the handler at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;

import adapters.BusinessTypesAdapter;
import callback.ClickHandler;

public class ProviderItemBinding extends ProviderItemBindingBase implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only the loading view is found by id, at index 7; indexes 0 to 6 come from layout tags,
        // for 8 slots in all.
        viewsWithIds.put(R.id.loading, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView logoImage;
    @NonNull
    private final android.widget.LinearLayout offerContainer;
    @NonNull
    private final android.widget.TextView offerPercentageText;
    @NonNull
    private final android.widget.TextView siteNameText;
    @NonNull
    private final android.widget.TextView rankScoreText;
    @NonNull
    private final android.widget.TextView reviewsText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ProviderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private ProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading spinner at index 7 goes to the base class, and executeBindings passes it to
        // loadImage together with the image value.
        super(bindingComponent, root, 0
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.logoImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.logoImage.setTag(null);
        this.offerContainer = (android.widget.LinearLayout) bindings[2];
        this.offerContainer.setTag(null);
        this.offerPercentageText = (android.widget.TextView) bindings[3];
        this.offerPercentageText.setTag(null);
        this.siteNameText = (android.widget.TextView) bindings[4];
        this.siteNameText.setTag(null);
        this.rankScoreText = (android.widget.TextView) bindings[5];
        this.rankScoreText.setTag(null);
        this.reviewsText = (android.widget.TextView) bindings[6];
        this.reviewsText.setTag(null);
        setRootTag(root);
        // A single ClickHandler with source id 1 sends taps on containerLayout back to onClick.
        this.clickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation here is bit 0x8. Bit 0x2 is never set, because setPosition
            // stores nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8, 12 and 9 are accepted. Id 12 returns true even though setPosition keeps nothing;
        // any other id returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setProvider((com.evrivo.glamera.data.model.api.Provider) variable);
        } else if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (9 == variableId) {
            setProviderHandler((BusinessTypesAdapter.ProviderClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProvider(@Nullable com.evrivo.glamera.data.model.api.Provider provider) {
        this.provider = provider;
        // OR keeps a pending full refresh or handler bit while marking the provider as changed.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    // The position is not bound to any view.
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
    }

    @Override
    public void setProviderHandler(@Nullable BusinessTypesAdapter.ProviderClickListener providerHandler) {
        this.providerHandler = providerHandler;
        synchronized (this) {
            // Bit 0x4 has no step in executeBindings; the handler matters only when onClick runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.Provider provider = this.provider;
        java.lang.String providerRanksCount = null;
        java.lang.String providerSiteName = null;
        int offerVisibility = 0;
        java.lang.String providerImage = null;
        java.lang.String providerReviewsLabel = null;
        boolean hasOffer = false;
        java.lang.String providerOfferPercentage = null;
        java.lang.String providerRankScore = null;

        // Mask 0x9 matches a provider change (0x1) or a full refresh (0x8). With a null provider
        // every value stays null or false, so the texts are cleared and the offer block is hidden.
        if ((dirtyFlags & 0x9L) != 0) {


                if (provider != null) {
                    // read provider.site_name
                    providerSiteName = provider.getSiteName();
                    // read provider.rank_score
                    providerRankScore = provider.getRankScore();
                    // read provider.offer_percentage
                    providerOfferPercentage = provider.getOfferPercentage();
                    // read provider.image
                    providerImage = provider.getImage();
                    // read provider.ranks_count
                    providerRanksCount = provider.getRanksCount();
                    // read provider.has_offer
                    hasOffer = provider.isHasOffer();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasOffer) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read "(" + provider.ranks_count + " " + review + ")"
                providerReviewsLabel = "(" + providerRanksCount + " " + reviewsText.getResources().getString(R.string.review) + ")";


                // read (provider.has_offer) ? (View.VISIBLE) : (View.GONE)
                offerVisibility = ((hasOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is attached only on a full refresh, once per invalidateAll.
            this.containerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.evrivo.glamera.utils.BindingAdapters.loadImage(this.logoImage, providerImage, this.loading);
            // If hasOffer is false, which includes a null provider, the block is set to GONE and
            // takes no space; if it is true, the block is VISIBLE.
            this.offerContainer.setVisibility(offerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPercentageText, providerOfferPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameText, providerSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScoreText, providerRankScore);
            // The review label wraps the count and the review string in parentheses: a count of 12
            // gives "(12 " + review text + ")". A null count appears as the text null, because
            // string concatenation prints null that way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsText, providerReviewsLabel);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evrivo.glamera.data.model.api.Provider provider = this.provider;
                BusinessTypesAdapter.ProviderClickListener providerHandler = this.providerHandler;
                if (providerHandler != null) {
                    providerHandler.onProviderClicked(provider);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 2 (0x4L): providerHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): provider.has_offer is false, offer hidden
        flag 5 (0x20L): provider.has_offer is true, offer shown
    flag mapping end*/

}
