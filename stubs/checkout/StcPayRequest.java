// Stand-in for the payment request of the card and STC Pay checkout SDK (package checkout), which
// the registry does not serve. No gateway is reached here: every checkout answers that the client
// cancelled it, so nothing is paid and no booking follows.
package checkout;

import android.app.Activity;

import java.util.List;

/**
 * One payment of an amount in a currency, started as a card payment or through an alternative
 * option such as STC Pay.
 */
public class StcPayRequest {

    private StcPayRequest() {
    }

    public void startCardPayment(Activity activity, PaymentCallback callback) {
        callback.onPaymentCancel();
    }

    public void startAlternativePayment(Activity activity, List<PaymentOption> options, PaymentCallback callback) {
        callback.onPaymentCancel();
    }

    public static class Builder {

        public Builder(double amount, String currency, String countryCode) {
        }

        public Builder setLanguage(String language) {
            return this;
        }

        public Builder setCartDescription(String cartDescription) {
            return this;
        }

        public Builder setCartId(String cartId) {
            return this;
        }

        public Builder setMerchantDescription(String merchantDescription) {
            return this;
        }

        public Builder setShippingCustomer(StcCustomer customer) {
            return this;
        }

        public Builder setBillingCustomer(StcCustomer customer) {
            return this;
        }

        public StcPayRequest build() {
            return new StcPayRequest();
        }
    }
}
