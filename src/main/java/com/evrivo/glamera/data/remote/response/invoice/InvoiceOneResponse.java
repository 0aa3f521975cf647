package com.evrivo.glamera.data.remote.response.invoice;

import com.evrivo.glamera.data.remote.response.BaseResponse;

import java.util.List;

/**
 * One invoice: the booking it is for and that booking's services.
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

        private Booking booking;

        public Booking getBooking() {
            return booking;
        }
    }

    /**
     * The invoiced booking.
     */
    public static class Booking {

        private int id;
        private String siteName;
        private String date;
        private List<Service> services;

        public int getId() {
            return id;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getDate() {
            return date;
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
