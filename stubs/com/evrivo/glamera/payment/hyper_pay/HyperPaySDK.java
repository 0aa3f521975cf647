// Stand-in for the app's wrapper around HyperPay's OPPWA checkout (com.oppwa.mobile.connect),
// which the registry does not serve. No checkout screen opens and nothing is paid.
package com.evrivo.glamera.payment.hyper_pay;

import android.app.Activity;

public final class HyperPaySDK {

    private HyperPaySDK() {
    }

    /**
     * Would open HyperPay's checkout for a prepared checkout id; the stand-in takes no payment.
     */
    public static void payWithHyperPay(Activity activity, String checkoutId) {
    }
}
