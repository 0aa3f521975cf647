/*
 * One sort option: its name, which is read-only, and a selected flag, which has a setter.
 */
package com.evrivo.glamera.data.model.api;

/**
 * An order the search results can be sorted by.
 */
public class SortBy {

    private boolean selected;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
