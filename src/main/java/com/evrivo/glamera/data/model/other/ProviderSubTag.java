/*
 * Mutable, Parceler-wrapped catalogue item that is filled through setters, not a constructor.
 * Three flags tell its kind: isOffer, with offerID and offerTitle, for an item under an offer;
 * isPackage, with packageServices, for a package; and isServiceHaveOffer for a service that has an
 * offer price. price and newPriceAfterOffer hold the price for one place only. selected holds the
 * client's choice.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.PackageService;
import org.parceler.Parcel;

import java.util.List;

/**
 * One item the client can book from a provider: a service, a service of an offer, or a package,
 * with its price for the selected place (salon or home).
 */
@Parcel
public class ProviderSubTag {

    /**
     * Whether this id is a service's or a package's depends on isPackage.
     */
    private int id;
    private int providerID;
    private String providerName;
    private String title;
    private String description;
    /**
     * duration and minimumDeposit have setters but no getters in this class.
     */
    private int duration;
    private double minimumDeposit;
    /**
     * Price for the selected place; newPriceAfterOffer holds the value after an offer, and the two
     * are set separately.
     */
    private double price;
    private double newPriceAfterOffer;
    private int offerSettingID;
    private String currency;
    /**
     * Image links; the list can be null or empty, and getSingleImage allows for both.
     */
    private List<String> images;
    /**
     * The getter isOffer() and the setter setIsOffer() wrap this field; isPackage and
     * isServiceHaveOffer follow the same pattern.
     */
    private boolean isOffer;
    private int offerID;
    private String offerTitle;
    /**
     * When true, packageServices lists what the package contains.
     */
    private boolean isPackage;
    private List<PackageService> packageServices;
    /**
     * Marks a service that has an offer price, which is different from isOffer, an item listed
     * under an offer.
     */
    private boolean isServiceHaveOffer;
    /**
     * The client's pick; false until setSelected(true) is called.
     */
    private boolean selected;
    /**
     * An id kept apart from id; it has its own getter and setter and is not derived from any other
     * field.
     */
    private int bookingServiceId;

    /**
     * Every field starts at null, 0 or false until a setter runs.
     */
    public ProviderSubTag() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProviderID() {
        return providerID;
    }

    public void setProviderID(int providerID) {
        this.providerID = providerID;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMinimumDeposit(double minimumDeposit) {
        this.minimumDeposit = minimumDeposit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getNewPriceAfterOffer() {
        return newPriceAfterOffer;
    }

    public void setNewPriceAfterOffer(double newPriceAfterOffer) {
        this.newPriceAfterOffer = newPriceAfterOffer;
    }

    public int getOfferSettingID() {
        return offerSettingID;
    }

    public void setOfferSettingID(int offerSettingID) {
        this.offerSettingID = offerSettingID;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isOffer() {
        return isOffer;
    }

    public void setIsOffer(boolean isOffer) {
        this.isOffer = isOffer;
    }

    public int getOfferID() {
        return offerID;
    }

    public void setOfferID(int offerID) {
        this.offerID = offerID;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public boolean isPackage() {
        return isPackage;
    }

    public void setIsPackage(boolean isPackage) {
        this.isPackage = isPackage;
    }

    public List<PackageService> getPackageServices() {
        return packageServices;
    }

    public void setPackageServices(List<PackageService> packageServices) {
        this.packageServices = packageServices;
    }

    public boolean isServiceHaveOffer() {
        return isServiceHaveOffer;
    }

    public void setIsServiceHaveOffer(boolean isServiceHaveOffer) {
        this.isServiceHaveOffer = isServiceHaveOffer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setBookingServiceId(int bookingServiceId) {
        this.bookingServiceId = bookingServiceId;
    }

    public int getBookingServiceId() {
        return bookingServiceId;
    }

    /**
     * The first image, or null when there is none.
     */
    public String getSingleImage() {
        // Checks for null before isEmpty so that a missing list does not throw; for images [a, b]
        // it returns a.
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
