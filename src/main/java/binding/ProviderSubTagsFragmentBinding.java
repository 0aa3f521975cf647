/*
 * Holds the views of the provider details list: the entries list, the reviews block with its rank
 * card include and list, and the location text. It binds no data, so the fragment fills the lists
 * and the text; the rank card include gets its own binding.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;

/**
 * The provider details list: the chosen tag's entries, the reviews and the way to the map.
 */
public class ProviderSubTagsFragmentBinding extends LayoutBinding {

    public final RecyclerView subTagsRecyclerView;
    public final View reviewsLayout;
    public final CardRateReviewLayoutBinding rankInclude;
    public final RecyclerView reviewsRecyclerView;
    public final TextView locationText;

    public ProviderSubTagsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.sub_tags_recycler_view, R.id.reviews_layout, R.id.rank_include,
                R.id.reviews_recycler_view, R.id.location_text);
        subTagsRecyclerView = (RecyclerView) views[1];
        reviewsLayout = (View) views[2];
        rankInclude = new CardRateReviewLayoutBinding(bindingComponent, (View) views[3]);
        reviewsRecyclerView = (RecyclerView) views[4];
        locationText = (TextView) views[5];
    }
}
