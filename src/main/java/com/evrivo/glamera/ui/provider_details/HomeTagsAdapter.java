/*
 * Binds the home catalogue tags to their own row layout and turns the base adapter's generic tap
 * into a call on HomeTagClickListener, with the tapped tag and its position.
 */
package com.evrivo.glamera.ui.provider_details;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

import java.util.List;

/**
 * The tags of the provider's home catalogue in a row.
 */
public class HomeTagsAdapter extends ProviderTagsAdapter<HomeTagsAdapter.HomeTagClickListener> {

    public HomeTagsAdapter(List<ProviderTag> tags) {
        super(tags, R.layout.item_provider_home_tag);
    }

    @Override
    void onTagTapped(HomeTagClickListener listener, ProviderTag tag, int position) {
        listener.onHomeTagTapped(tag, position);
    }

    public interface HomeTagClickListener {
        void onHomeTagTapped(ProviderTag tag, int position);
    }
}
