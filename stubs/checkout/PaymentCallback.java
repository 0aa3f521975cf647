// Stand-in for the callback of the card and STC Pay checkout SDK that the booking screen calls
// (package checkout), which the registry does not serve.
package checkout;

/**
 * Told how a checkout ended: paid (a result), failed (a message) or cancelled.
 */
public interface PaymentCallback {

    void onPaymentError(String message);

    void onCheckoutResult(CheckoutResult checkoutResult);

    void onPaymentCancel();
}
