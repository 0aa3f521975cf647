/*
 * Read-only ad record: every field has a getter and none a setter, so an Ad cannot be changed
 * through this class. Unset ints read 0 and unset strings read null, and an adType of 0 matches
 * none of the listed click targets.
 */
package com.evrivo.glamera.data.model.api;

/**
 * An ad. Its ad type says what a click opens (1 provider, 2 service, 4 link, 5 business type
 * search, 6 package, 7 offer category, 9 promo code, 10 offers); the related item is the provider,
 * service, package, offer category or business type it points to.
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
    private String image;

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

    public String getImage() {
        return image;
    }
}
