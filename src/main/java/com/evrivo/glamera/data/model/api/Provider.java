/*
 * Holds one provider; everything but the favourite flag is read-only. @Parcel lets Parceler pass
 * it as a Parcelable together with its images, features, working times and currency, and every
 * nested type must be one Parceler can handle. Unset lists are null and unset numbers are 0.
 */
package com.evrivo.glamera.data.model.api;

import org.parceler.Parcel;

import java.util.List;

/**
 * A provider (salon or home-service business): where it is, its images and features, its prices'
 * tax rules and whether the client favoured it.
 */
@Parcel
public class Provider {

    private int id;
    private int companyId;
    private String siteName;
    private String address;
    private double latitude;
    private double longitude;
    /**
     * The only field with a setter, so the favourite mark can be changed on the object in place.
     */
    private boolean favorite;
    private Currency defaultCurrency;
    private List<ProviderFeature> features;
    private List<Image> accountImages;
    private String providerMainImage;
    /**
     * Whether prices already include tax, and the sales tax rate; both are stored only, and no
     * price is computed here.
     */
    private boolean priceIncludeTax;
    private double salesTaxRate;
    private int acceptPaymentOnline;
    private double minAcceptedOrderValue;
    private String image;
    /**
     * Rank score, rank count and offer percentage are kept as text, so they need parsing before
     * any numeric use.
     */
    private String rankScore;
    private String ranksCount;
    private String offerPercentage;
    private boolean hasOffer;
    private List<WorkingTime> workingTimes;

    public int getId() {
        return id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Currency getDefaultCurrency() {
        return defaultCurrency;
    }

    public List<ProviderFeature> getFeatures() {
        return features;
    }

    public List<Image> getAccountImages() {
        return accountImages;
    }

    public String getProviderMainImage() {
        return providerMainImage;
    }

    public boolean isPriceIncludeTax() {
        return priceIncludeTax;
    }

    public double getSalesTaxRate() {
        return salesTaxRate;
    }

    public int getAcceptPaymentOnline() {
        return acceptPaymentOnline;
    }

    public double getMinAcceptedOrderValue() {
        return minAcceptedOrderValue;
    }

    public String getImage() {
        return image;
    }

    public String getRankScore() {
        return rankScore;
    }

    public String getRanksCount() {
        return ranksCount;
    }

    public String getOfferPercentage() {
        return offerPercentage;
    }

    public boolean isHasOffer() {
        return hasOffer;
    }

    /**
     * The opening hours, one entry a day.
     */
    public List<WorkingTime> getWorkingTimes() {
        return workingTimes;
    }

    /**
     * The currency the provider's prices are in.
     */
    @Parcel
    public static class Currency {

        private String name;

        public String getName() {
            return name;
        }
    }
}
