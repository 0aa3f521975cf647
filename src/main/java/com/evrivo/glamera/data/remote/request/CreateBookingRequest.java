/*
 * Body shared by CreateBookingServices.createBooking and editBooking. It is filled field by field
 * through setters and has no getters, so nothing here reads it back. Fields left unset keep the
 * Java defaults: 0 for the int ids, false for virusFree, and null for the strings and lists. A new
 * booking therefore leaves id at 0. Services go in as BookingService entries and payments as
 * TransactionPayment entries, both fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

import java.util.List;

/**
 * A booking to create, or (with its id) to change: provider, client, employee, place (2 home,
 * 0 salon), date or custom date and time, the services and packages, the note, the payments, the
 * promo code and, for a home booking, the client's address.
 */
public class CreateBookingRequest {

    private int accountSetupId;
    private int clientId;
    private int employeeId;
    /**
     * Uses the same place codes as GetBookingDaysRequest and GetProviderDataRequest.
     */
    private int doneInHome;
    /**
     * Kept apart from date. Both are plain strings, so their format is whatever the caller writes.
     */
    private String customeDate;
    private String date;
    private String time;
    private boolean virusFree;
    private String comment;
    /**
     * Null unless set. Each entry names a service and the offer setting it is booked under.
     */
    private List<BookingService> bookingServices;
    private List<Integer> packageIds;
    private String refNumber;
    /**
     * Each entry pairs an amount with a payment type.
     */
    private List<TransactionPayment> transactionsPayments;
    private String promoCode;
    /**
     * Stays 0 unless set, as for a salon booking, which needs no address.
     */
    private int clientAddressId;
    /**
     * Left at 0 when creating. Set it to the booking's id for editBooking.
     */
    private int id;

    public void setAccountSetupId(int accountSetupId) {
        this.accountSetupId = accountSetupId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setDoneInHome(int doneInHome) {
        this.doneInHome = doneInHome;
    }

    public void setCustomeDate(String customeDate) {
        this.customeDate = customeDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVirusFree(boolean virusFree) {
        this.virusFree = virusFree;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setBookingServices(List<BookingService> bookingServices) {
        this.bookingServices = bookingServices;
    }

    public void setPackageIds(List<Integer> packageIds) {
        this.packageIds = packageIds;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setTransactionsPayments(List<TransactionPayment> transactionsPayments) {
        this.transactionsPayments = transactionsPayments;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setClientAddressId(int clientAddressId) {
        this.clientAddressId = clientAddressId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A payment made with the booking: its amount and type (1 cash, 16 card).
     */
    public static class TransactionPayment {

        private double amount;
        private int type;

        public TransactionPayment(double amount, int type) {
            this.amount = amount;
            this.type = type;
        }
    }

    /**
     * A booked service, with the offer it is booked under; an edited booking also names its booked
     * service.
     */
    public static class BookingService {

        /**
         * The two-argument constructor leaves this at 0; that is the form new bookings use.
         */
        private int bookingServiceId;
        private int serviceId;
        private int offerSettingId;

        /**
         * For an edited booking; this form also names the existing booked service.
         */
        public BookingService(int bookingServiceId, int serviceId, int offerSettingId) {
            this.bookingServiceId = bookingServiceId;
            this.serviceId = serviceId;
            this.offerSettingId = offerSettingId;
        }

        public BookingService(int serviceId, int offerSettingId) {
            this.serviceId = serviceId;
            this.offerSettingId = offerSettingId;
        }
    }
}
