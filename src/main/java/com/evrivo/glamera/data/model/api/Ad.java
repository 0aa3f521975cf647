package com.evrivo.glamera.data.model.api;

/**
 * An ad; its type says what a click opens (provider, service, link, search, package, offer, promo code).
 */
public class Ad {

    private int adID;
    private int adType;
    private int relatedItemId;
    private int accountSetupId;
    private int doneInHome;
    private String link;
    private String url;
    private String promoCode;

    public int getAdID() {
        return adID;
    }

    public int getAdType() {
        return adType;
    }

    public int getRelatedItemId() {
        return relatedItemId;
    }

    public int getAccountSetupId() {
        return accountSetupId;
    }

    public int getDoneInHome() {
        return doneInHome;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getPromoCode() {
        return promoCode;
    }
}
