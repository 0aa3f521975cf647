/*
 * Nests the checked code and its two amounts inside Result; CreateBookingRepository succeeds only
 * when that Result is present.
 */
package com.evrivo.glamera.data.remote.response;

/**
 * A promo code that holds, with its discount and the amount left to pay.
 */
public class PromoCodeResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * The code, its discount and the amount after it.
     */
    public static class Result {

        private String promoCode;
        /**
         * Both amounts are kept as the server sends them; nothing here derives one from the other.
         */
        private double discountValue;
        private double requestedAmount;

        public String getPromoCode() {
            return promoCode;
        }

        public double getDiscountValue() {
            return discountValue;
        }

        public double getRequestedAmount() {
            return requestedAmount;
        }
    }
}
