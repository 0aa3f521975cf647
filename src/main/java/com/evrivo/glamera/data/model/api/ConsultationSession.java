/*
 * Everything is passed to the constructor and never changed. The session keeps its own image,
 * name, category and description next to the expert object, so these values need not be read from
 * the expert. dateTime is one string and is not parsed here.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A booked consultation session with its expert.
 */
public class ConsultationSession {

    private String imageUrl;
    private String name;
    private String category;
    private String dateTime;
    private String description;
    private ConsultationExpert expert;

    public ConsultationSession(String imageUrl, String name, String category, String dateTime, String description, ConsultationExpert expert) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.category = category;
        this.dateTime = dateTime;
        this.description = description;
        this.expert = expert;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getDateTime() {
        return dateTime;
    }

    public ConsultationExpert getExpert() {
        return expert;
    }
}
