// Stand-in for the alternative payment options of the card and STC Pay checkout SDK (package
// checkout), which the registry does not serve.
package checkout;

public enum PaymentOption {
    STC_PAY
}
