/*
 * Everything is set once in the constructor and only read afterwards. Price and rating are kept as
 * text rather than numbers, so any arithmetic or sorting on them needs parsing first. The currency
 * is held as a separate string.
 */
package com.evrivo.glamera.data.model.api;

/**
 * An expert who gives consultations: image, name, price, rating, description and currency.
 */
public class ConsultationExpert {

    private int id;
    private String imageUrl;
    private String name;
    private String price;
    private String rating;
    private String description;
    private String currency;

    public ConsultationExpert(int id, String imageUrl, String name, String price, String rating, String description, String currency) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.price = price;
        this.rating = rating;
        this.description = description;
        this.currency = currency;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getCurrency() {
        return currency;
    }
}
