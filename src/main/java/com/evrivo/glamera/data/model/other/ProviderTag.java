/*
 * Mutable catalogue tab built through setters: a title, an int type, a tag id and its item list.
 * tagID has a setter but no getter, and setSubTags keeps the list it is given, so later changes to
 * that list show up here.
 */
package com.evrivo.glamera.data.model.other;

import java.util.List;

/**
 * A tab of a provider's catalogue: its offers (type 1), its packages (type 2) or one service
 * category (type 3), each with its items.
 */
public class ProviderTag {

    private String title;
    /**
     * Nothing here checks the value, so any int other than 1, 2 or 3 is stored as it is.
     */
    private int type;
    private int tagID;
    private List<ProviderSubTag> subTags;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTagID(int tagID) {
        this.tagID = tagID;
    }

    public List<ProviderSubTag> getSubTags() {
        return subTags;
    }

    public void setSubTags(List<ProviderSubTag> subTags) {
        this.subTags = subTags;
    }
}
