/*
 * Wraps the prepared checkout, whose only field is its id string, read as getResult().getId().
 */
package com.evrivo.glamera.data.remote.response;

/**
 * A card payment prepared with HyperPay.
 */
public class HyperPayPreparePaymentResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * The prepared checkout.
     */
    public static class Result {

        /**
         * Nothing in this class assigns it, so it stays null when the answer carries no id.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
