/*
 * Nests the number as a string inside a Result object, so a reader goes through
 * getResult().getValue(), and either step may be null.
 */
package com.evrivo.glamera.data.remote.response;

/**
 * The support WhatsApp number.
 */
public class GetWhatsAppNumberResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
