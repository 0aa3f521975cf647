/*
 * Binds the salon catalogue tags to their own row layout and turns the base adapter's generic tap
 * into a call on SalonTagClickListener, with the tapped tag and its position.
 */
package com.evrivo.glamera.ui.provider_details;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

import java.util.List;

/**
 * The tags of the provider's salon catalogue in a row.
 */
public class SalonTagsAdapter extends ProviderTagsAdapter<SalonTagsAdapter.SalonTagClickListener> {

    public SalonTagsAdapter(List<ProviderTag> tags) {
        super(tags, R.layout.item_provider_salon_tag);
    }

    @Override
    void onTagTapped(SalonTagClickListener listener, ProviderTag tag, int position) {
        listener.onSalonTagTapped(tag, position);
    }

    public interface SalonTagClickListener {
        void onSalonTagTapped(ProviderTag tag, int position);
    }
}
