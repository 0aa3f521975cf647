/*
 * The selection flag is the only mutable part: it starts false and changes through setSelected,
 * while id, from and to stay as constructed. from and to are plain strings and are not parsed
 * here.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A free time slot of a consultation day; the client selects one.
 */
public class ConsultationTime {

    private int id;
    private String from;
    private String to;
    private boolean selected;

    public ConsultationTime(int id, String from, String to) {
        this.id = id;
        this.from = from;
        this.to = to;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
