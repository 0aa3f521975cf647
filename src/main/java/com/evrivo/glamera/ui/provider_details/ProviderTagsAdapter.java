/*
 * Shared base for the salon and home tag rows. It stores a listener of type L, forwards taps to
 * the subclass's onTagTapped only while a listener is registered, and finds the offers tag by
 * scanning for type 1.
 */
package com.evrivo.glamera.ui.provider_details;

import com.evrivo.glamera.data.model.other.ProviderTag;

import java.util.List;

import base.TextChoicesAdapter;

/**
 * The tags of one of the provider's catalogues in a row; the selected one is highlighted and a tap
 * goes to the listener of type L.
 */
public abstract class ProviderTagsAdapter<L> extends TextChoicesAdapter<ProviderTag> {

    /** Offers are tag type 1. */
    private static final int TYPE_OFFERS = 1;

    private L listener;

    ProviderTagsAdapter(List<ProviderTag> tags, int layoutId) {
        // Starts with position 0 selected, so the first tag is highlighted before any tap; the
        // booking adapters pass -1 here for no selection.
        super(tags, layoutId, 0);
    }

    /** Tells the listener that the tag at position was tapped. */
    abstract void onTagTapped(L listener, ProviderTag tag, int position);

    public void register(L listener) {
        this.listener = listener;
    }

    public void unregister() {
        listener = null;
    }

    /**
     * The tag a link to an offer category leads to: the offers tag, or null when there is none.
     */
    public ProviderTag getTargetTag() {
        int position = getTargetTagPosition();
        return position == -1 ? null : items.get(position);
    }

    public int getTargetTagPosition() {
        // Returns the first match. For tag types 0, 1, 1 the result is 1, and with no type-1 tag
        // it is -1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == TYPE_OFFERS) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void onItemTapped(ProviderTag tag, int position) {
        // unregister clears the listener, so a tap after it is dropped here instead of reaching
        // the subclass.
        if (listener != null) {
            onTagTapped(listener, tag, position);
        }
    }
}
