/*
 * Mutable, Parceler-wrapped booking draft that is filled step by step through setters and holds
 * everything needed to place or change a booking. Its only logic is the tax pair: getTaxAmount and
 * getTotalWithTaxAmount both start from getAmountToPay, which picks amountAfterPromo when
 * promoCode is non-empty and amount otherwise. So set amountAfterPromo whenever a promo code is
 * set, because a promo code with amountAfterPromo left at 0 gives a tax and total of 0. Set
 * priceIncludeTax and precentageTax before reading the pair; their defaults, false and 0, give a
 * tax of 0 and a total equal to the base.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.UserAddress;
import org.parceler.Parcel;

import java.util.List;

/**
 * A booking while the client builds it: the provider, the chosen items, date and time, place,
 * payment method, note, address and promo code; for an edited booking also what was paid already.
 * Tax and total are worked out from the amount (after the promo code when there is one) and the
 * provider's tax rate, which is either included in the prices or added to them.
 */
@Parcel
public class CreateBooking {

    private int providerID;
    private int companyID;
    private String providerName;
    private String providerAddress;
    private String providerImage;
    private double providerLat;
    private double providerLng;
    private String currency;
    /**
     * Price of the chosen items before any promo code; the tax methods use it when promoCode is
     * null or empty.
     */
    private double amount;
    /**
     * The date is kept raw and formatted, and the time in 24-hour and 12-hour form; all are
     * strings, and nothing here keeps them in step, so each one must be set on its own.
     */
    private String bookingDate;
    private String formattedDate;
    private String bookingTime24Format;
    private String bookingTime12Format;
    private int employeeID;
    /**
     * Payment method id as an int; its display title is stored apart in paymentMethodTitle.
     */
    private int paymentMethod;
    private String paymentMethodTitle;
    private List<ProviderSubTag> subTags;
    /**
     * True means the prices already contain the tax, which the tax methods take out of them; false
     * means they add it on top. There is no getter, so only the tax methods read it.
     */
    private boolean priceIncludeTax;
    /**
     * Tax rate in percent: 15 means 15%, because the tax methods divide it by 100.
     */
    private double precentageTax;
    private boolean doneInHome;
    private boolean acceptOnlinePayment;
    /**
     * Stored only; nothing in this class compares amount against it.
     */
    private double minBookingAmount;
    private String onlinePaymentReferenceNumber;
    private UserAddress userAddress;
    private boolean requirePaymentForEdit;
    private double requiredAmountForEdit;
    private String bookingNote;
    /**
     * discountValue and discountType are stored for the promo code, but the tax methods never read
     * them; they use amountAfterPromo only.
     */
    private double discountValue;
    private String discountType;
    private double amountAfterPromo;
    private String promoCode;
    private int editBookingType;
    /**
     * For a booking being changed, the amount already paid; the tax methods ignore it.
     */
    private double bookingPaidAmount;
    private int bookingID;

    /**
     * Every field starts at its default, null, 0 or false, until a setter runs.
     */
    public CreateBooking() {
    }

    public int getProviderID() {
        return providerID;
    }

    public void setProviderID(int providerID) {
        this.providerID = providerID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderAddress() {
        return providerAddress;
    }

    public void setProviderAddress(String providerAddress) {
        this.providerAddress = providerAddress;
    }

    public String getProviderImage() {
        return providerImage;
    }

    public void setProviderImage(String providerImage) {
        this.providerImage = providerImage;
    }

    public double getProviderLat() {
        return providerLat;
    }

    public void setProviderLat(double providerLat) {
        this.providerLat = providerLat;
    }

    public double getProviderLng() {
        return providerLng;
    }

    public void setProviderLng(double providerLng) {
        this.providerLng = providerLng;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public String getBookingTime24Format() {
        return bookingTime24Format;
    }

    public void setBookingTime24Format(String bookingTime24Format) {
        this.bookingTime24Format = bookingTime24Format;
    }

    public String getBookingTime12Format() {
        return bookingTime12Format;
    }

    public void setBookingTime12Format(String bookingTime12Format) {
        this.bookingTime12Format = bookingTime12Format;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public List<ProviderSubTag> getSubTags() {
        return subTags;
    }

    /**
     * Keeps the list it is given, not a copy, so later changes to that list show up here.
     */
    public void setSubTags(List<ProviderSubTag> subTags) {
        this.subTags = subTags;
    }

    /**
     * Set this before reading getTaxAmount or getTotalWithTaxAmount; it switches them between
     * taking the tax out and adding it.
     */
    public void setPriceIncludeTax(boolean priceIncludeTax) {
        this.priceIncludeTax = priceIncludeTax;
    }

    public double getPrecentageTax() {
        return precentageTax;
    }

    public void setPrecentageTax(double precentageTax) {
        this.precentageTax = precentageTax;
    }

    public boolean isDoneInHome() {
        return doneInHome;
    }

    public void setDoneInHome(boolean doneInHome) {
        this.doneInHome = doneInHome;
    }

    public boolean isAcceptOnlinePayment() {
        return acceptOnlinePayment;
    }

    public void setAcceptOnlinePayment(boolean acceptOnlinePayment) {
        this.acceptOnlinePayment = acceptOnlinePayment;
    }

    public double getMinBookingAmount() {
        return minBookingAmount;
    }

    public void setMinBookingAmount(double minBookingAmount) {
        this.minBookingAmount = minBookingAmount;
    }

    public String getOnlinePaymentReferenceNumber() {
        return onlinePaymentReferenceNumber;
    }

    public void setOnlinePaymentReferenceNumber(String onlinePaymentReferenceNumber) {
        this.onlinePaymentReferenceNumber = onlinePaymentReferenceNumber;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public boolean isRequirePaymentForEdit() {
        return requirePaymentForEdit;
    }

    public void setRequirePaymentForEdit(boolean requirePaymentForEdit) {
        this.requirePaymentForEdit = requirePaymentForEdit;
    }

    public double getRequiredAmountForEdit() {
        return requiredAmountForEdit;
    }

    public void setRequiredAmountForEdit(double requiredAmountForEdit) {
        this.requiredAmountForEdit = requiredAmountForEdit;
    }

    public String getBookingNote() {
        return bookingNote;
    }

    public void setBookingNote(String bookingNote) {
        this.bookingNote = bookingNote;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public double getAmountAfterPromo() {
        return amountAfterPromo;
    }

    /**
     * Read only while promoCode is non-empty; set it together with the promo code.
     */
    public void setAmountAfterPromo(double amountAfterPromo) {
        this.amountAfterPromo = amountAfterPromo;
    }

    public String getPromoCode() {
        return promoCode;
    }

    /**
     * A null or empty code switches the tax methods back to amount.
     */
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public int getEditBookingType() {
        return editBookingType;
    }

    /**
     * 1 or 2 when an existing booking is being changed, 0 for a new one.
     */
    public void setEditBookingType(int editBookingType) {
        this.editBookingType = editBookingType;
    }

    public double getBookingPaidAmount() {
        return bookingPaidAmount;
    }

    public void setBookingPaidAmount(double bookingPaidAmount) {
        this.bookingPaidAmount = bookingPaidAmount;
    }

    public int getBookingID() {
        return bookingID;
    }

    public void setBookingID(int bookingID) {
        this.bookingID = bookingID;
    }

    /**
     * The tax on the amount to pay, rounded to two decimals.
     */
    public String getTaxAmount() {
        // Both tax methods start from the same base, so they always agree on whether the promo
        // price applies.
        double base = getAmountToPay();
        // Included tax is the part of the base above base/(1+rate): base 115 at 15% gives 115 -
        // 115/1.15 = 15.0. Added tax is the rate applied to the base: base 100 at 15% gives 15.0.
        double tax = priceIncludeTax ? base - base / (1 + precentageTax / 100) : base * precentageTax / 100;
        // String.valueOf of the rounded double: 13.043 becomes "13.04", but a whole value such as
        // 15 comes out as "15.0", not "15.00".
        return String.valueOf(round(tax));
    }

    /**
     * The amount to pay with its tax, rounded to two decimals; a number Double.parseDouble reads.
     */
    public String getTotalWithTaxAmount() {
        // With tax included the total is the base itself, so 115 stays 115.0; with tax added, base
        // 100 at 15% becomes 115.0.
        double base = getAmountToPay();
        double total = priceIncludeTax ? base : base + base * precentageTax / 100;
        return String.valueOf(round(total));
    }

    /**
     * A promo code that is neither null nor empty selects amountAfterPromo. For example, amount
     * 200 and amountAfterPromo 150 give 150 with code "X" set and 200 with an empty code.
     */
    private double getAmountToPay() {
        return promoCode != null && !promoCode.isEmpty() ? amountAfterPromo : amount;
    }

    /**
     * Rounds on whole cents, with halves going up, and divides by 100.0 so the result is a double
     * again: 12.3456 × 100 = 1234.56, which rounds to 1235 and gives 12.35.
     */
    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
