/*
 * Read-only review of a provider: the client's name, a float rank, the comment text and the date,
 * which is kept as a string and never parsed here.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A client's review of a provider: who, the rank (1 to 5), the comment and when.
 */
public class ProviderReview {

    private String clientName;
    private float rank;
    private String comment;
    private String date;

    public String getClientName() {
        return clientName;
    }

    public float getRank() {
        return rank;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }
}
