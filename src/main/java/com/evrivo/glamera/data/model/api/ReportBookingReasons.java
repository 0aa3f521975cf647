/*
 * Report reason with a database id and a name, plus a selected flag, which is the only field with
 * a setter and so the only state other code can change.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A reason the client can give when reporting a booking.
 */
public class ReportBookingReasons {

    private int dbId;
    private String name;
    private boolean selected;

    public int getDbId() {
        return dbId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
