// Stand-in for the checkout result of the card and STC Pay checkout SDK (package checkout), which
// the registry does not serve.
package checkout;

/**
 * How a checkout ended ("Cancelled" or the gateway's status) and the payment's reference number.
 */
public class CheckoutResult {

    private final String status;
    private final String referenceNumber;

    public CheckoutResult(String status, String referenceNumber) {
        this.status = status;
        this.referenceNumber = referenceNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
