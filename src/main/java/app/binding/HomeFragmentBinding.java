/*
 * Binds the home screen layout: it attaches click listeners to chatAssistant, whatsAppButton,
 * branchesHeader and offersHeader, and drives an included content_general layout held in
 * stateLayout. Each tap reaches onClick with a source id and calls one action on the
 * HomeViewModel. The model is read at tap time, so with no model set the tap does nothing. The
 * included binding is treated as a child: invalidation, pending-binding checks, the lifecycle
 * owner and each binding pass are all passed on to it. Bit 0x4 is the full refresh requested by
 * the constructor, and only that bit attaches the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.diva.R;

import callback.ClickHandler;
import app.home.HomeViewModel;

public class HomeFragmentBinding extends HomeBindingBase implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The array has 25 slots. The layout at binding index 1 includes content_general, whose
        // binding lands at index 6 and becomes stateLayout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        includedLayouts.setIncludes(1,
                new String[]{"content_general"},
                new int[]{6},
                new int[]{R.layout.content_general});
        // Views found by id fill indexes 7 to 24; indexes 0 to 5 come from layout tags and are
        // cast in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pager, 7);
        viewsWithIds.put(R.id.page_indicator_view, 8);
        viewsWithIds.put(R.id.swipe_refresh_home, 9);
        viewsWithIds.put(R.id.main_scroll_view, 10);
        viewsWithIds.put(R.id.business_types_container, 11);
        viewsWithIds.put(R.id.business_types_recycler_view, 12);
        viewsWithIds.put(R.id.our_branch, 13);
        viewsWithIds.put(R.id.our_branches_recycler_view, 14);
        viewsWithIds.put(R.id.offers_container, 15);
        viewsWithIds.put(R.id.offers_recycler_view, 16);
        viewsWithIds.put(R.id.most_selling_service_container, 17);
        viewsWithIds.put(R.id.most_selling_recycler_view, 18);
        viewsWithIds.put(R.id.featureContainer, 19);
        viewsWithIds.put(R.id.rvFetures, 20);
        viewsWithIds.put(R.id.contentHtml, 21);
        viewsWithIds.put(R.id.covidPage, 22);
        viewsWithIds.put(R.id.contentStaticCovid, 23);
        viewsWithIds.put(R.id.btn_floating_menu, 24);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout branchesHeader;
    @NonNull
    private final LinearLayout offersHeader;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener whatsAppClickListener;
    @Nullable
    private final android.view.View.OnClickListener chatClickListener;
    @Nullable
    private final android.view.View.OnClickListener offersClickListener;
    @Nullable
    private final android.view.View.OnClickListener branchesClickListener;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, id 0, which onFieldChange routes to
        // stateLayout.
        super(bindingComponent, root, 1
                , (toan.android.floatingactionmenu.FloatingActionButton) bindings[5]
                , (toan.android.floatingactionmenu.FloatingActionsMenu) bindings[24]
                , (toan.android.floatingactionmenu.FloatingActionButton) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (ContentGeneralBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[23]
                , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.rd.PageIndicatorView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        );
        this.chatAssistant.setTag(null);
        this.whatsAppButton.setTag(null);
        // Links the included stateLayout binding to this one as its container.
        setContainedBinding(this.stateLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.branchesHeader = (android.widget.LinearLayout) bindings[2];
        this.branchesHeader.setTag(null);
        this.offersHeader = (android.widget.LinearLayout) bindings[3];
        this.offersHeader.setTag(null);
        setRootTag(root);
        // Listener ids 1 to 4 are the case numbers in onClick. The wiring crosses: id 4 goes to
        // chatAssistant, 3 to whatsAppButton, 1 to branchesHeader and 2 to offersHeader.
        this.whatsAppClickListener = new callback.ClickHandler(this, 3);
        this.chatClickListener = new callback.ClickHandler(this, 4);
        this.offersClickListener = new callback.ClickHandler(this, 2);
        this.branchesClickListener = new callback.ClickHandler(this, 1);
        // The full refresh set here is what attaches all four click listeners during the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are reset to the full-refresh bit, and the child is invalidated as well, so
        // both bind again on the next pass.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted, the same id that the setter notifies; any other id returns false
        // and stores nothing.
        if (17 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            // Bit 0x2 triggers no view work in executeBindings; onClick reads homeViewModel when a
            // tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is stateLayout, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeStateLayout((ContentGeneralBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateLayout(ContentGeneralBinding contentGeneral, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout uses the same lifecycle owner as this
        // binding.
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh; bit 0x1 or 0x2 alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chatAssistant.setOnClickListener(this.chatClickListener);
            this.whatsAppButton.setOnClickListener(this.whatsAppClickListener);
            this.branchesHeader.setOnClickListener(this.branchesClickListener);
            this.offersHeader.setOnClickListener(this.offersClickListener);
        }
        // The child's pending bindings run in the same pass, after this binding's own work,
        // whichever bits were set.
        executeBindingsOn(stateLayout);
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            // Source ids match the ClickHandler ids from the constructor: 1 opens branches, 2
            // opens offers, 3 calls requestWhatsAppNumber and 4 starts the support chat. Any other
            // id matches no case and does nothing.
            case 1: {
                // localize variables for thread safety
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.triggerOpenBranches();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.triggerOpenOffers();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.requestWhatsAppNumber();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.triggerSupportChat();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateLayout
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): null
    flag mapping end*/

}
