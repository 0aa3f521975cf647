/*
 * Binds a service list item: it shows a service's name, site name and address, hides the address
 * row when there is no address, and sends taps on priceContainer to a service click handler. Each
 * setter stores its value, ORs a dirty bit and requests a rebind. executeBindings copies and
 * clears the bits under the lock, then rewrites the texts only when the service changed or a full
 * refresh is due. Bit 0x4 is the full refresh set by invalidateAll, and only that bit attaches the
 * click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;

import callback.ClickHandler;
import services.ServiceAdapter;

public class ServiceItemBinding2 extends ServiceItemBindingBase implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Three price views are found by id and fill indexes 6 to 8; indexes 0 to 5 come from
        // layout tags, for 9 slots in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_price, 6);
        viewsWithIds.put(R.id.old_price_container, 7);
        viewsWithIds.put(R.id.tv_old_price, 8);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout priceContainer;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView siteNameText;
    @NonNull
    private final android.widget.LinearLayout addressContainer;
    @NonNull
    private final android.widget.TextView addressText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ServiceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private ServiceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The old-price container, the old-price text and the price text go to the base class;
        // executeBindings here writes none of them.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.priceContainer = (android.widget.LinearLayout) bindings[1];
        this.priceContainer.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.siteNameText = (android.widget.TextView) bindings[3];
        this.siteNameText.setTag(null);
        this.addressContainer = (android.widget.LinearLayout) bindings[4];
        this.addressContainer.setTag(null);
        this.addressText = (android.widget.TextView) bindings[5];
        this.addressText.setTag(null);
        setRootTag(root);
        // One ClickHandler with source id 1 sends taps back to onClick; it is attached to
        // priceContainer during the first full refresh.
        this.clickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids 8 and 9 match the ids that the setters notify; any other id stores nothing and
        // returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setService((com.evrivo.glamera.data.model.api.Service) variable);
        } else if (9 == variableId) {
            setServiceHandler((ServiceAdapter.ServiceClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable com.evrivo.glamera.data.model.api.Service service) {
        this.service = service;
        synchronized (this) {
            // OR keeps a pending full refresh or handler bit alongside the service change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setServiceHandler(@Nullable ServiceAdapter.ServiceClickListener serviceHandler) {
        this.serviceHandler = serviceHandler;
        synchronized (this) {
            // Bit 0x2 has no step in executeBindings; onClick reads serviceHandler when a tap
            // arrives.
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing the bits under the lock keeps a change made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.Service service = this.service;
        java.lang.String serviceSiteName = null;
        java.lang.String serviceAddress = null;
        int addressVisibility = 0;
        java.lang.String serviceName = null;

        // Mask 0x5 matches a service change (0x1) or a full refresh (0x4). A null service leaves
        // name, site name and address null, so those texts are cleared and the address row is
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {


                if (service != null) {
                    // read service.site_name
                    serviceSiteName = service.getSiteName();
                    // read service.address
                    serviceAddress = service.getAddress();
                    // read service.name
                    serviceName = service.getName();
                }


                // read (service.address) != (null)
                boolean hasAddress = false;


                // Only null counts as no address. An empty string still makes the row visible, but
                // with no text.
                hasAddress = (serviceAddress) != (null);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (hasAddress) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (service.address) != (null) ? View.VISIBLE : View.GONE
                addressVisibility = ((hasAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, not on each service change.
            this.priceContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameText, serviceSiteName);
            // The visibility comes from the address check above: a non-null address gives VISIBLE
            // and null gives GONE.
            this.addressContainer.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, serviceAddress);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evrivo.glamera.data.model.api.Service service = this.service;
                // Fields are read once into locals, so the checked handler is the one that gets
                // called; the service may be null and is passed on unchanged.
                ServiceAdapter.ServiceClickListener serviceHandler = this.serviceHandler;
                if (serviceHandler != null) {
                    serviceHandler.onServiceClicked(service);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): serviceHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): service.address == null, address hidden
        flag 4 (0x10L): service.address != null, address shown
    flag mapping end*/

}
