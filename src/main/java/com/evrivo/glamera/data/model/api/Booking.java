/*
 * Holds one booking as shown in the bookings list, with getters for every field and setters only
 * for the list's display fields. Date and time are kept as the raw strings received. They are
 * turned into display text on each read by the shared reformat helper, so the stored values never
 * change.
 */
package com.evrivo.glamera.data.model.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * A client's booking: the provider's image and name, the date (yyyy-MM-dd) and time (HH:mm), its
 * id and the provider's account id.
 */
public class Booking {

    private String imagePath;
    private String siteName;
    private String date;
    private String time;
    private int id;
    private int accountSetupId;
    private int companyId;
    private String address;
    private String currency;
    private double totalAmount;
    private double paidAmount;
    private int doneInHome;
    private String status;
    private double rank;
    /**
     * Null until set, because nothing here initialises the service or package lists.
     */
    private List<BookingItem> services;
    private List<BookingItem> packages;

    public Booking() {
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccountSetupId() {
        return accountSetupId;
    }

    public void setAccountSetupId(int accountSetupId) {
        this.accountSetupId = accountSetupId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getAddress() {
        return address;
    }

    public String getCurrency() {
        return currency;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    /**
     * 2 at home, 0 in the salon.
     */
    public int getDoneInHome() {
        return doneInHome;
    }

    /**
     * As the server names it: Confirmed, Completed, ...
     */
    public String getStatus() {
        return status;
    }

    /**
     * The client's rank of the booking, 0 while not rated.
     */
    public double getRank() {
        return rank;
    }

    public List<BookingItem> getServices() {
        return services;
    }

    public List<BookingItem> getPackages() {
        return packages;
    }

    /**
     * The date as "05 Jan 2024"; a date in another form is returned as it is.
     */
    public String getDateFormatted() {
        return reformat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /**
     * The time as "01:30 PM"; a time in another form is returned as it is.
     */
    public String getTimeFormatted() {
        // For example, 18:05 becomes 06:05 PM. Parsing is lenient and stops at the end of the
        // pattern, so 18:05:59 also gives 06:05 PM and 25:00 rolls over to 01:00 AM.
        return reformat(time, "HH:mm", "hh:mm a");
    }

    /**
     * Parses value with the from pattern and formats the result with the to pattern. Null stays
     * null, and text that does not parse is handed back unchanged instead of throwing.
     */
    private static String reformat(String value, String from, String to) {
        if (value == null) {
            return null;
        }
        try {
            // New formatters are made on every call because SimpleDateFormat is not thread-safe.
            // Locale.ENGLISH keeps month names and AM/PM in English whatever the device language
            // is.
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }
}
