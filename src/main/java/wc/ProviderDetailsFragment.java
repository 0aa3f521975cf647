/*
 * Shows the entries of one tag of a provider with the provider's reviews and a map link, and
 * records which entries the client ticks. The activity pushes data in through updateSubTags,
 * setReviews, setLocation, setCurrency and setSelectedTab. After each onSubTagChecked calls its
 * updateSelectionSummary, it reads the ticks back through getSalonSubTags and getHomeSubTags. Taps
 * open service or package details, whose returned position comes back through toggleSubTag or
 * scrollToSubTag. Work that must wait for pending layout is posted to one main-thread handler,
 * which is cleared with the view.
 */
package wc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import binding.ProviderSubTagsFragmentBinding;
import reviews.ReviewsAdapter;

/**
 * The lower part of provider details: the entries of the tag chosen in the activity, which the
 * client ticks to book or taps to see, then the provider's reviews and the way to its map. The
 * ticked entries are kept per tab (salon 0, home 2); the activity reads them to total and book.
 */
public class ProviderDetailsFragment extends Fragment implements ProviderSubTagsAdapter.Listener {

    private static final String KEY_PROVIDER_ID = "providerId";
    /**
     * Value of the home tab; any other selected tab, including the default 0, counts as salon.
     */
    private static final int TYPE_HOME = 2;

    /**
     * The adapter is built over this exact list, and the field is final, so the list is only
     * cleared and refilled and the adapter sees every change.
     */
    private final List<ProviderSubTag> shownSubTags = new ArrayList<>();
    /**
     * Ticked entries per tab; these lists survive updateSubTags, so ticks made under one tag stay
     * while the client browses other tags.
     */
    private final List<ProviderSubTag> salonSubTags = new ArrayList<>();
    private final List<ProviderSubTag> homeSubTags = new ArrayList<>();
    private final List<ProviderReview> reviews = new ArrayList<>();
    /**
     * One handler for all posted work, so onDestroyView can drop every pending task with a single
     * call.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final ProviderSubTagsAdapter subTagsAdapter = new ProviderSubTagsAdapter(shownSubTags, this);
    /**
     * Set only through newInstance; it is not part of the arguments, so only newInstance ever sets
     * it.
     */
    private ProviderDetailsActivity activity;
    /**
     * Null outside the view's lifetime; the methods that touch views check it first.
     */
    private ProviderSubTagsFragmentBinding binding;
    private String currency = "";
    private int selectedTab;
    private OverallProviderReviews overallReviews;
    /**
     * Boxed so null can mean no location yet; showLocation tests latitude only, since setLocation
     * sets both together.
     */
    private Double latitude;
    private Double longitude;

    public static ProviderDetailsFragment newInstance(ProviderDetailsActivity activity, int providerId) {
        ProviderDetailsFragment fragment = new ProviderDetailsFragment();
        fragment.activity = activity;
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_PROVIDER_ID, providerId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_sub_tags, container, false);
        RecyclerViewUtils.setupRecyclerView(binding.subTagsRecyclerView, true);
        // Nested scrolling is off because the lists sit inside the activity's NestedScrollView,
        // which scrolls them along with the page.
        RecyclerViewUtils.setNestedScrollingEnabled(binding.subTagsRecyclerView, false);
        binding.subTagsRecyclerView.setAdapter(subTagsAdapter);
        RecyclerViewUtils.setupRecyclerView(binding.reviewsRecyclerView, true);
        RecyclerViewUtils.setNestedScrollingEnabled(binding.reviewsRecyclerView, false);
        binding.reviewsRecyclerView.setAdapter(new ReviewsAdapter(reviews));
        // The coordinates are read at tap time, so a location set after the view was built is the
        // one used.
        binding.locationText.setOnClickListener(v -> MapUtils.openMap(activity, latitude, longitude));
        // Reviews or a location may arrive before the view exists; showing them here puts that
        // earlier data on screen once the binding is set.
        showReviews();
        showLocation();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops every pending posted task so none runs after the binding below is cleared.
        uiHandler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    /**
     * The currency the provider's prices are in, passed on to service details.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Shows the entries of the chosen tag; the entries carry their own kind (service, offer or
     * package), so the tag's type is not needed to show them.
     */
    public void updateSubTags(List<ProviderSubTag> subTags, int tagType) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the screen; -1 means no row is highlighted.
        shownSubTags.clear();
        shownSubTags.addAll(subTags);
        subTagsAdapter.setHighlightedPosition(-1);
    }

    /**
     * Drops the highlight of the entry last returned from its details.
     */
    public void clearSelection() {
        subTagsAdapter.setHighlightedPosition(-1);
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public List<ProviderSubTag> getSalonSubTags() {
        return salonSubTags;
    }

    public List<ProviderSubTag> getHomeSubTags() {
        return homeSubTags;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getSubTagsAdapter() {
        return subTagsAdapter;
    }

    /**
     * Highlights the entry and scrolls the screen to it, once the changes posted before this call
     * (a tag just tapped) have shown their entries.
     */
    public void scrollToSubTag(int position) {
        // Posting puts this after the work already queued on the main thread, so a list just
        // refilled has laid out its rows before findViewByPosition looks for one. The position is
        // checked when the task runs, not when it is posted, since the list may change in between.
        uiHandler.post(() -> {
            if (binding == null || position < 0 || position >= shownSubTags.size()) {
                return;
            }
            subTagsAdapter.setHighlightedPosition(position);
            RecyclerView.LayoutManager layoutManager = binding.subTagsRecyclerView.getLayoutManager();
            // A row that is not laid out gives null, and then the highlight is set but no scroll
            // happens.
            View row = layoutManager == null ? null : layoutManager.findViewByPosition(position);
            View container = (View) binding.getRoot().getParent();
            if (row != null && container != null) {
                // The target adds up the fragment container's top, the list's top and the row's
                // top: with 400, 120 and 300 the page scrolls to 820.
                activity.getBinding().nestedScrollView.smoothScrollTo(0,
                        container.getTop() + binding.subTagsRecyclerView.getTop() + row.getTop());
            }
        });
    }

    /**
     * Service and package details return the entry whose select button was pressed; the button
     * reads "unselect" for a ticked entry, so the entry's selection flips.
     */
    public void toggleSubTag(int position) {
        // Goes through the same path as a tick, so the entry lands in the current tab's list and
        // the activity's total is updated.
        onSubTagChecked(position);
    }

    public void setReviews(List<ProviderReview> providerReviews, OverallProviderReviews overallReviews) {
        reviews.clear();
        // Copied into the list the reviews adapter was built over, so showReviews only has to
        // notify that adapter.
        reviews.addAll(providerReviews);
        this.overallReviews = overallReviews;
        showReviews();
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        showLocation();
    }

    private void showReviews() {
        // An empty list returns before the reviews section is made visible.
        if (binding == null || reviews.isEmpty()) {
            return;
        }
        binding.reviewsLayout.setVisibility(View.VISIBLE);
        if (overallReviews != null) {
            binding.rankInclude.setReviews(overallReviews);
        }
        binding.reviewsRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showLocation() {
        if (binding != null && latitude != null) {
            binding.locationText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubTagClicked(ProviderSubTag subTag, int position) {
        // Packages open package details; every other entry opens service details with the currency
        // and the tab. The position is passed along so it can come back to toggleSubTag or
        // scrollToSubTag.
        if (subTag.isPackage()) {
            PackageDetailsActivity.start(activity, subTag, position, selectedTab);
        } else {
            ServiceDetailsActivity.start(activity, subTag.getId(), currency, selectedTab, subTag, position);
        }
    }

    /**
     * Ticks or unticks the entry, in the list of the tab shown, and updates the activity's total.
     */
    @Override
    public void onSubTagChecked(int position) {
        if (position < 0 || position >= shownSubTags.size()) {
            return;
        }
        ProviderSubTag subTag = shownSubTags.get(position);
        // The list is picked at tick time, so switching tabs later leaves earlier ticks in the
        // other tab's list.
        List<ProviderSubTag> selected = selectedTab == TYPE_HOME ? homeSubTags : salonSubTags;
        // The flag lives on the entry object, so the same object shown again under a later tag
        // still appears ticked.
        subTag.setSelected(!subTag.isSelected());
        if (subTag.isSelected()) {
            selected.add(subTag);
        } else {
            // Unticking removes by id, walking backward so a removal does not shift indexes not
            // yet visited. Every entry with that id goes: a home list holding ids 5, 9, 5 keeps
            // only 9 after 5 is unticked.
            for (int i = selected.size() - 1; i >= 0; i--) {
                if (selected.get(i).getId() == subTag.getId()) {
                    selected.remove(i);
                }
            }
        }
        // Redraws just this row, then asks the activity to recompute its total from the two lists.
        subTagsAdapter.notifyItemChanged(position);
        activity.updateSelectionSummary();
    }
}
