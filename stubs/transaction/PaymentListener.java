// Stand-in for the transaction listener of the payment plugin the booking screen implements
// (package transaction), which the registry does not serve.
package transaction;

/**
 * Told whether a payment transaction went through.
 */
public interface PaymentListener {

    void onTransactionSuccess(String provider, Object payload);

    void onTransactionError(String provider, Object payload);
}
