/*
 * Holds the views of the booking step-two screen, which a subclass finds and passes in so the
 * screen can read them directly. The subclass also keeps the booking and presenter variables
 * through the abstract setters. The constructor only stores references; it sets no text,
 * visibility or listeners, so all display logic lives in the subclass or the screen.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emeint.android.fawryplugin.views.cutomviews.FawryButton;
import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoPresenter;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Base of the booking step-two binding: the views the screen reads and the two variables, the
 * booking and its presenter.
 */
public abstract class BookingStepTwoBindingBase extends ViewDataBinding {

    /**
     * Every view is public final, assigned once in the constructor and never replaced, so the
     * screen can keep references to them.
     */
    public final FawryButton btnFawry;
    public final Button btnConfirmBooking;
    public final CheckBox cbVirusFree;
    public final LinearLayout taxLabelLayout;
    public final LinearLayout taxAmountLayout;
    public final EditText etPromoCode;
    /**
     * The included toolbar comes in as its own binding, not as a plain view.
     */
    public final ToolbarTransparentBinding toolbarInclude;
    public final SpinKitView loading;
    public final LinearLayout layoutPayment;
    public final RecyclerView rvPaymentMethods;
    public final LinearLayout layoutRequiredAmount;
    public final RecyclerView rvServices;
    public final TextView paidAmountText;
    public final TextView tvPaidAmount;
    public final TextView tvRequiredAmount;
    public final TextView tvVat;
    public final TextView priceAfterDiscountText;
    public final TextView finalPriceText;
    public final TextView taxAmountText;
    public final TextView totalAmountText;
    public final LinearLayout layoutPaidAmount;
    /** The scrolling content, which has no binding slot. */
    public final View layoutContent;

    /**
     * Written by the subclass's setBooking; the subclass decides what it updates from it.
     */
    protected CreateBooking mBooking;
    /**
     * Written by the subclass's setPresenter, which gives the layout's handlers the presenter to
     * call.
     */
    protected BookingStepTwoPresenter mPresenter;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field tracking
     * from it; the subclass passes the views it already found, in this parameter order.
     */
    protected BookingStepTwoBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        FawryButton btnFawry, Button btnConfirmBooking, CheckBox cbVirusFree,
                                        LinearLayout taxLabelLayout, LinearLayout taxAmountLayout,
                                        EditText etPromoCode, ToolbarTransparentBinding toolbarInclude,
                                        SpinKitView loading, LinearLayout layoutPayment,
                                        RecyclerView rvPaymentMethods, LinearLayout layoutRequiredAmount,
                                        RecyclerView rvServices, TextView paidAmountText, TextView tvPaidAmount,
                                        TextView tvRequiredAmount, TextView tvVat, TextView priceAfterDiscountText,
                                        TextView finalPriceText, TextView taxAmountText, TextView totalAmountText,
                                        LinearLayout layoutPaidAmount) {
        // Must run first so the base binding is set up before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.btnFawry = btnFawry;
        this.btnConfirmBooking = btnConfirmBooking;
        this.cbVirusFree = cbVirusFree;
        this.taxLabelLayout = taxLabelLayout;
        this.taxAmountLayout = taxAmountLayout;
        this.etPromoCode = etPromoCode;
        this.toolbarInclude = toolbarInclude;
        this.loading = loading;
        this.layoutPayment = layoutPayment;
        this.rvPaymentMethods = rvPaymentMethods;
        this.layoutRequiredAmount = layoutRequiredAmount;
        this.rvServices = rvServices;
        this.paidAmountText = paidAmountText;
        this.tvPaidAmount = tvPaidAmount;
        this.tvRequiredAmount = tvRequiredAmount;
        this.tvVat = tvVat;
        this.priceAfterDiscountText = priceAfterDiscountText;
        this.finalPriceText = finalPriceText;
        this.taxAmountText = taxAmountText;
        this.totalAmountText = totalAmountText;
        this.layoutPaidAmount = layoutPaidAmount;
        // Looked up directly in root; findViewById returns null if the layout has no view with
        // this id.
        this.layoutContent = root.findViewById(R.id.layout_content);
    }

    /**
     * Implemented by the subclass, which keeps the booking and updates the bound views.
     */
    public abstract void setBooking(CreateBooking booking);

    /**
     * Implemented by the subclass, which keeps the presenter used by the layout's handlers.
     */
    public abstract void setPresenter(BookingStepTwoPresenter presenter);
}
