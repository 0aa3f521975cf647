/*
 * Binds a booking summary object and a presenter to the second booking screen. Views found by
 * mapBindings are cached in fields, and a bit mask in mDirtyFlags records what changed.
 * setBooking, setPresenter and invalidateAll raise bits and request a rebind. executeBindings
 * later snapshots and clears the mask under the object's lock, turns the booking's values into
 * text and visibility, and writes only the views the set bits cover. Nine click listeners are
 * attached on the first full rebind and route taps through onClick to whatever presenter is
 * current. The included toolbar binding is observed as local field 0 and rebound after this
 * binding's own views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.emeint.android.fawryplugin.views.cutomviews.FawryButton;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoPresenter;
import com.evrivo.glamera.utils.BindingAdapters;
import callback.ClickHandler;

/**
 * Implements the listener interface so each ClickHandler built in the constructor calls back into
 * onClick with its own number.
 */
public class BookingStepTwoBinding extends BookingStepTwoBindingBase implements ClickHandler.Listener {

    /**
     * Describes the toolbar layout included under the root at index 0; filled in the static block
     * and handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 34 to 45, so mapBindings stores
     * them in the bindings array as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each of these nine listeners is a ClickHandler with a fixed number from 1 to 9, and onClick
     * turns that number into one presenter call. They are final and created once, so listeners
     * attached on the first full rebind stay valid when the presenter is replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mAddPromoCodeListener;
    @Nullable
    private final android.view.View.OnClickListener mPaymentMethodsListener;
    @Nullable
    private final android.view.View.OnClickListener mRemovePromoCodeListener;
    @Nullable
    private final android.view.View.OnClickListener mBookListener;
    @Nullable
    private final android.view.View.OnClickListener mEditNoteListener;
    @Nullable
    private final android.view.View.OnClickListener mAddNoteListener;
    @Nullable
    private final android.view.View.OnClickListener mServicesListener;
    @Nullable
    private final android.view.View.OnClickListener mLocationListener;
    @Nullable
    private final android.view.View.OnClickListener mChooseAddressListener;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    /**
     * mboundView23 and mboundView24 share one visibility, shown only when the booking's edit type
     * is 1 or 2.
     */
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * mboundView26, mboundView27 and mboundView29 share one visibility, shown only for bookings
     * done at home; mboundView27 also carries the choose-address click.
     */
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.view.View mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // 0x1: toolbar include changed, 0x2: booking set, 0x4: presenter set, 0x8: full rebind
    private long mDirtyFlags = -1L;

    static {
        // 46 slots cover binding indices 0 to 45, the highest index used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The root at index 0 includes one layout, whose binding lands at index 33 and is cast to
        // ToolbarTransparentBinding in the constructor.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_transparent"}, new int[]{33}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 34);
        sViewsWithIds.put(R.id.cb_virus_free, 35);
        sViewsWithIds.put(R.id.services_recycler_view, 36);
        sViewsWithIds.put(R.id.et_promo_code, 37);
        sViewsWithIds.put(R.id.tv_tax, 38);
        sViewsWithIds.put(R.id.required_amount, 39);
        sViewsWithIds.put(R.id.tv_required_amount, 40);
        sViewsWithIds.put(R.id.wallet_hint, 41);
        sViewsWithIds.put(R.id.tv_remaining_amount, 42);
        sViewsWithIds.put(R.id.payment_methods, 43);
        sViewsWithIds.put(R.id.payment_methods_recycler_view, 44);
        sViewsWithIds.put(R.id.btn_fawry, 45);
    }

    /**
     * mapBindings walks the root once and fills a 46-element array with each view or included
     * binding at its index; the private constructor then reads everything from that array by
     * index.
     */
    public BookingStepTwoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private BookingStepTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar include, which
        // onFieldChange sees as local field 0. The other arguments hand views to the base class by
        // their array index.
        super(bindingComponent, root, 1
                , (com.emeint.android.fawryplugin.views.cutomviews.FawryButton) bindings[45]
                , (android.widget.Button) bindings[32]
                , (android.widget.CheckBox) bindings[35]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.EditText) bindings[37]
                , (ToolbarTransparentBinding) bindings[33]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[34]
                , (android.widget.LinearLayout) bindings[43]
                , (androidx.recyclerview.widget.RecyclerView) bindings[44]
                , (android.widget.LinearLayout) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[41]
        );
        // Clears the tag that identified each bound view during mapping; every view read from the
        // array below gets the same treatment.
        this.btnConfirmBooking.setTag(null);
        this.taxLabelLayout.setTag(null);
        this.taxAmountLayout.setTag(null);
        // Ties the included toolbar binding to this one so its changes reach onFieldChange.
        setContainedBinding(this.toolbarInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.paidAmountText.setTag(null);
        this.priceAfterDiscountText.setTag(null);
        this.finalPriceText.setTag(null);
        this.taxAmountText.setTag(null);
        this.totalAmountText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from its root.
        setRootTag(root);
        // listeners
        mAddPromoCodeListener = new ClickHandler(this, 5);
        mPaymentMethodsListener = new ClickHandler(this, 8);
        mRemovePromoCodeListener = new ClickHandler(this, 6);
        mBookListener = new ClickHandler(this, 9);
        mEditNoteListener = new ClickHandler(this, 3);
        mAddNoteListener = new ClickHandler(this, 2);
        mServicesListener = new ClickHandler(this, 4);
        mLocationListener = new ClickHandler(this, 1);
        mChooseAddressListener = new ClickHandler(this, 7);
        // Starts with a full rebind, so the first executeBindings sets every text, visibility and
        // listener even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 0x8 alone makes executeBindings handle every view.
        // The toolbar include is invalidated too, since its views are outside this mask.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while this binding's mask is non-zero or while the included toolbar
        // still has bindings to run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setBooking((com.evrivo.glamera.data.model.other.CreateBooking) variable);
        } else if (17 == variableId) {
            setPresenter((com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBooking(@Nullable com.evrivo.glamera.data.model.other.CreateBooking booking) {
        // Stores the booking before raising bit 0x2, so the rebind that follows reads the new
        // object. A null booking is accepted and binds zero numbers and null strings.
        this.mBooking = booking;
        // The lock guards only the mask; executeBindings reads and clears it under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoPresenter presenter) {
        // Bit 0x4 drives no view update in executeBindings: click handlers read mPresenter at tap
        // time, so a new presenter takes effect without touching any view.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included toolbar uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarTransparentBinding toolbar, int fieldId) {
        // Only field id 0 of the toolbar raises bit 0x1; returning true reports the change as
        // relevant so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so bits a setter raises during the rest of
        // this pass stay in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the booking once; everything below uses this local, not the field.
        CreateBooking booking = mBooking;
        // Mask 0xa selects bit 0x2 (booking set) or 0x8 (full rebind). Only those two refresh
        // views; 0x1 or 0x4 alone go straight to the toolbar rebind.
        long bookingFlags = dirtyFlags & 0xaL;
        UserAddress userAddress;
        int editBookingType;
        boolean bookingNoteNull;
        boolean userAddressNull;
        boolean promoCodeNull;
        boolean editTypeOne;
        int taxVisibility;
        String currency;
        String providerName;
        String providerAddress;
        String totalWithTaxValue;
        String dateTimeValue;
        int providerLocationVisibility;
        String discountValueText;
        String paidAmountValue;
        String promoCode;
        String taxAmountValue;
        String amountValue;
        String providerImage;
        String bookingNote;
        String location;
        int homeVisibility;
        if (bookingFlags != 0L) {
            double bookingPaidAmount;
            double precentageTax;
            double providerLat;
            boolean doneInHome;
            String taxAmount;
            String discountType;
            double amount;
            String totalWithTaxAmount;
            double discountValue;
            String formattedDate;
            String bookingTime12Format;
            // A null booking leaves numbers at 0.0, strings null, edit type 0 and doneInHome
            // false. The rules below then hide tax, provider location, home, note and edit views
            // and show the promo entry.
            if (booking != null) {
                bookingPaidAmount = booking.getBookingPaidAmount();
                bookingNote = booking.getBookingNote();
                precentageTax = booking.getPrecentageTax();
                userAddress = booking.getUserAddress();
                promoCode = booking.getPromoCode();
                providerLat = booking.getProviderLat();
                taxAmount = booking.getTaxAmount();
                currency = booking.getCurrency();
                discountType = booking.getDiscountType();
                doneInHome = booking.isDoneInHome();
                amount = booking.getAmount();
                totalWithTaxAmount = booking.getTotalWithTaxAmount();
                providerName = booking.getProviderName();
                discountValue = booking.getDiscountValue();
                editBookingType = booking.getEditBookingType();
                formattedDate = booking.getFormattedDate();
                providerImage = booking.getProviderImage();
                providerAddress = booking.getProviderAddress();
                bookingTime12Format = booking.getBookingTime12Format();
            } else {
                discountValue = 0.0;
                bookingPaidAmount = 0.0;
                amount = 0.0;
                precentageTax = 0.0;
                providerLat = 0.0;
                formattedDate = null;
                bookingTime12Format = null;
                taxAmount = null;
                totalWithTaxAmount = null;
                editBookingType = 0;
                bookingNote = null;
                userAddress = null;
                promoCode = null;
                doneInHome = false;
                providerName = null;
                providerImage = null;
                providerAddress = null;
                currency = null;
                discountType = null;
            }
            if (bookingFlags != 0L) {
                // These local bits only record which branch each condition took. mDirtyFlags is
                // already cleared, so they last for this call and decide below whether follow-up
                // checks such as isEmpty or getId run.
                dirtyFlags |= doneInHome ? 0x20000L : 0x10000L;
            }
            bookingNoteNull = bookingNote == null;
            // Tax rows show only when the percentage is non-zero; the provider location likewise
            // counts as present only when the latitude is not exactly 0.0.
            boolean hasTax = precentageTax != 0.0;
            userAddressNull = userAddress == null;
            promoCodeNull = promoCode == null;
            boolean hasProviderLocation = providerLat != 0.0;
            homeVisibility = doneInHome ? View.VISIBLE : View.GONE;
            editTypeOne = editBookingType == 1;
            // For example, a non-null note sets 0x10000000, which later lets noteEmpty come from
            // isEmpty; a null note sets 0x20000000 instead, and noteEmpty is forced to true.
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= bookingNoteNull ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasTax ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= userAddressNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= promoCodeNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasProviderLocation ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= editTypeOne ? 0x8000000L : 0x4000000L;
            }
            if (userAddress != null) {
                location = userAddress.getLocation();
            } else {
                location = null;
            }
            // Amounts are doubles joined to the currency with a space, so amount 150.0 and
            // currency USD give "150.0 USD". taxAmount and totalWithTaxAmount are strings and are
            // joined as they are.
            paidAmountValue = bookingPaidAmount + " " + currency;
            taxVisibility = hasTax ? View.VISIBLE : View.GONE;
            providerLocationVisibility = hasProviderLocation ? View.VISIBLE : View.GONE;
            taxAmountValue = taxAmount + " " + currency;
            amountValue = amount + " " + currency;
            totalWithTaxValue = totalWithTaxAmount + " " + currency;
            // The discount is joined with its type rather than the currency: 10.0 and type "%"
            // give "10.0 %".
            discountValueText = discountValue + " " + discountType;
            // Joins the formatted date, a localized connector string from resources and the
            // 12-hour time, separated by spaces.
            dateTimeValue = formattedDate + " " + mboundView1.getResources().getString(R.string.at)
                    + " " + bookingTime12Format;
        } else {
            // Without the booking or full-rebind bits, nothing below writes these views, so these
            // placeholder values never reach the screen.
            providerImage = null;
            amountValue = null;
            promoCode = null;
            discountValueText = null;
            currency = null;
            dateTimeValue = null;
            bookingNoteNull = false;
            homeVisibility = 0;
            bookingNote = null;
            taxVisibility = 0;
            editTypeOne = false;
            location = null;
            editBookingType = 0;
            totalWithTaxValue = null;
            userAddressNull = false;
            promoCodeNull = false;
            userAddress = null;
            taxAmountValue = null;
            paidAmountValue = null;
            providerLocationVisibility = 0;
            providerName = null;
            providerAddress = null;
        }
        boolean noteEmpty = false;
        // isEmpty runs only when the note is non-null (bit 0x10000000), which avoids calling it on
        // null; a null note is folded in below through bookingNoteNull.
        if ((dirtyFlags & 0x10000000L) != 0L && bookingNote != null) {
            noteEmpty = bookingNote.isEmpty();
        }
        // An address counts as missing when it is null or, when present (bit 0x40), its id is 0;
        // an address with id 0 therefore hides the location text just as no address does.
        boolean addressMissing = (dirtyFlags & 0x40L) != 0L
                && (userAddress != null ? userAddress.getId() : 0) == 0;
        // Edit views show for edit type 1 (folded in below through editTypeOne) or, when the type
        // is not 1 (bit 0x4000000), for type 2. So type 2 shows them, and type 0 or 3 hides them.
        boolean editing = (dirtyFlags & 0x4000000L) != 0L && editBookingType == 2;
        boolean promoCodeEmpty = false;
        // A promo code counts as empty when it is null or has length zero; this non-null test and
        // the null case below cover both.
        if ((dirtyFlags & 0x10L) != 0L && promoCode != null) {
            promoCodeEmpty = promoCode.isEmpty();
        }
        long visibilityFlags = dirtyFlags & 0xaL;
        int promoAppliedVisibility;
        int promoEntryVisibility;
        int locationVisibility;
        int editVisibility;
        int noteVisibility;
        if (visibilityFlags != 0L) {
            // Folds the null cases into the combined flags: a null promo code, address or note
            // counts as empty or missing, and edit type 1 counts as editing.
            if (promoCodeNull) {
                promoCodeEmpty = true;
            }
            if (userAddressNull) {
                addressMissing = true;
            }
            if (editTypeOne) {
                editing = true;
            }
            if (bookingNoteNull) {
                noteEmpty = true;
            }
            if (visibilityFlags != 0L) {
                if (promoCodeEmpty) {
                    // Records the promo branch; bit 0x1000, raised for a non-empty code, is what
                    // later allows the after-promo amount to be read.
                    dirtyFlags |= 0x2000L | 0x800000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x400000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= addressMissing ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= editing ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= noteEmpty ? 0x200L : 0x100L;
            }
            // The promo entry row and the applied-promo rows are exclusive: an empty code shows
            // only mboundView10, and a code shows mboundView12 and mboundView15 instead.
            promoAppliedVisibility = promoCodeEmpty ? View.GONE : View.VISIBLE;
            promoEntryVisibility = promoCodeEmpty ? View.VISIBLE : View.GONE;
            locationVisibility = addressMissing ? View.GONE : View.VISIBLE;
            editVisibility = editing ? View.VISIBLE : View.GONE;
            noteVisibility = noteEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Zero equals View.VISIBLE, but these values are used only when bindFlags is non-zero,
            // which this branch rules out.
            locationVisibility = 0;
            editVisibility = 0;
            promoAppliedVisibility = 0;
            promoEntryVisibility = 0;
            noteVisibility = 0;
        }
        String finalAmountValue = null;
        // With a promo code, the amount after promo is joined to the currency: 180.0 and USD give
        // "180.0 USD".
        if ((dirtyFlags & 0x1000L) != 0L) {
            finalAmountValue = (booking != null ? booking.getAmountAfterPromo() : 0.0) + " " + currency;
        }
        // priceAfterDiscountText and finalPriceText both receive this one value. With amount
        // 200.0, after-promo 180.0 and code SAVE, both read "180.0 USD"; with an empty code, both
        // read "200.0 USD".
        long bindFlags = 0xaL & dirtyFlags;
        if (bindFlags != 0L) {
            // without a promo code the plain amount is shown
            if (promoCodeEmpty) {
                finalAmountValue = amountValue;
            }
        } else {
            finalAmountValue = null;
        }

        // Listeners are attached only on a full rebind (bit 0x8), which the constructor triggers.
        // They are set once, and later booking updates leave them in place.
        if ((dirtyFlags & 8L) != 0) {
            this.btnConfirmBooking.setOnClickListener(mBookListener);
            this.mboundView11.setOnClickListener(mAddPromoCodeListener);
            this.mboundView14.setOnClickListener(mRemovePromoCodeListener);
            this.mboundView27.setOnClickListener(mChooseAddressListener);
            this.mboundView30.setOnClickListener(mPaymentMethodsListener);
            this.mboundView4.setOnClickListener(mLocationListener);
            this.mboundView6.setOnClickListener(mAddNoteListener);
            this.mboundView8.setOnClickListener(mEditNoteListener);
            this.mboundView9.setOnClickListener(mServicesListener);
        }
        // All booking-derived text and visibility is written together whenever the booking was set
        // or everything was invalidated; no single property is updated on its own.
        if (bindFlags != 0L) {
            this.taxLabelLayout.setVisibility(taxVisibility);
            this.taxAmountLayout.setVisibility(taxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateTimeValue);
            this.mboundView10.setVisibility(promoEntryVisibility);
            this.mboundView12.setVisibility(promoAppliedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, promoCode);
            this.mboundView15.setVisibility(promoAppliedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, amountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, discountValueText);
            BindingAdapters.loadImage(this.mboundView2, providerImage, this.loading);
            this.mboundView23.setVisibility(editVisibility);
            this.mboundView24.setVisibility(editVisibility);
            this.mboundView26.setVisibility(homeVisibility);
            this.mboundView27.setVisibility(homeVisibility);
            // The address text is written even when locationVisibility hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, location);
            this.mboundView28.setVisibility(locationVisibility);
            this.mboundView29.setVisibility(homeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, providerName);
            // mboundView4 shows the provider address block and carries the location click, so it
            // is hidden when the latitude is 0.0.
            this.mboundView4.setVisibility(providerLocationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, providerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bookingNote);
            // Note text and the edit-note view hide together when the note is null or empty; the
            // add-note view mboundView6 has no bound visibility.
            this.mboundView7.setVisibility(noteVisibility);
            this.mboundView8.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidAmountText, paidAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceAfterDiscountText, finalAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceText, finalAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxAmountText, taxAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, totalWithTaxValue);
        }
        // The included toolbar is rebound on every pass, including passes raised only by the
        // presenter or by toolbar changes.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final void onClick(int id, android.view.View view) {
        switch (id) {
            case 1: {
                BookingStepTwoPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showLocationIntent();
                }
                break;
            }
            case 2: {
                BookingStepTwoPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onAddNoteClicked();
                }
                break;
            }
            case 3: {
                BookingStepTwoPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onEditNoteClicked();
                }
                break;
            }
            case 4: {
                BookingStepTwoPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onServicesClicked();
                }
                break;
            }
            case 5: {
                BookingStepTwoPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onAddPromoCodeClicked();
                }
                break;
            }
            case 6: {
                BookingStepTwoPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onRemovePromoCodeClicked();
                }
                break;
            }
            case 7: {
                BookingStepTwoPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onChooseAddressClicked();
                }
                break;
            }
            case 8: {
                BookingStepTwoPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showPaymentMethods();
                }
                break;
            }
            case 9: {
                BookingStepTwoPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.book();
                }
                break;
            }
            default: {
            }
        }
    }

}
