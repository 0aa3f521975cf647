/*
 * Nests an invoice id and a booking in Result, and that booking's services in a list. Its own
 * Booking and Service classes are separate from the api model classes of the same names.
 */
package com.evrivo.glamera.data.remote.response.invoice;

import com.evrivo.glamera.data.remote.response.BaseResponse;

import java.util.List;

/**
 * One invoice: its number, the booking it is for with its total, and that booking's services.
 */
public class InvoiceOneResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * The invoice.
     */
    public static class Result {

        private int id;
        /**
         * This is the nested InvoiceOneResponse.Booking below, not the api model Booking.
         */
        private Booking booking;

        public int getId() {
            return id;
        }

        public Booking getBooking() {
            return booking;
        }
    }

    /**
     * The invoiced booking.
     */
    public static class Booking {

        private String siteName;
        private String date;
        /**
         * Taken as sent; nothing here sums the service prices to check it.
         */
        private double totalAmount;
        /**
         * Elements are the nested Service class, each holding just a name and a price.
         */
        private List<Service> services;

        public String getSiteName() {
            return siteName;
        }

        public String getDate() {
            return date;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public List<Service> getServices() {
            return services;
        }
    }

    /**
     * An invoiced service.
     */
    public static class Service {

        private String name;
        private double price;

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }
}
