/*
 * Shows the client's favourite services or providers in one list, whose adapter and request follow
 * the selected tab. loadList swaps the adapter, sets view state 1 and asks the view model for the
 * current type. The observers set in observeViewModel then fill the list and set state 2 when
 * there are rows, 3 for none or for an error, and 4 for no internet. The services and providers
 * lists are the ones the adapters were built with, so onRemoved edits them in place and then
 * notifies the adapter. Tab order matters, because the tab position plus one must equal the type.
 */
package favouriteslist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;
import com.evrivo.glamera.utils.RecyclerViewUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;
import binding.FavouritesListFragmentBinding;

/**
 * The client's favourite services or providers, under a tab for each; the heart of a row removes it
 * from the favourites.
 */
public class FavouritesFragment extends BaseFragment<FavouritesListFragmentBinding, FavouritesListViewModel> {

    /** The list shown first: 1 services, 2 providers. */
    private static final String KEY_TYPE = "type";
    /**
     * Value of type for the services list; any other value shows providers.
     */
    private static final int SERVICES = 1;

    private final List<Service> services = new ArrayList<>();
    private final List<Provider> providers = new ArrayList<>();
    private FavouritesAdapter<Service> servicesAdapter;
    private FavouritesAdapter<Provider> providersAdapter;
    /**
     * The current list: 1 for services, anything else for providers. It also decides how onRemoved
     * reads a removal result.
     */
    private int type;

    public static FavouritesFragment newInstance(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_TYPE, type);
        FavouritesFragment fragment = new FavouritesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favourites_list;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public FavouritesListViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(FavouritesListViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and a recreated view registers fresh ones.
        getViewModel().getServicesResult().observe(getViewLifecycleOwner(), this::onServicesLoaded);
        getViewModel().getProvidersResult().observe(getViewLifecycleOwner(), this::onProvidersLoaded);
        getViewModel().getRemoveResult().observe(getViewLifecycleOwner(), this::onRemoved);
    }

    @Override
    protected void setupViews() {
        // Without the argument, the services list opens first.
        type = requireArguments().getInt(KEY_TYPE, SERVICES);
        RecyclerViewUtils.setupRecyclerView(getBinding().listLayout.recyclerView, true);
        servicesAdapter = new FavouritesAdapter<>(services, R.layout.item_favourite_service,
                (service, position) -> getViewModel().removeService(service.getId(), position));
        providersAdapter = new FavouritesAdapter<>(providers, R.layout.item_favourite_provider,
                (provider, position) -> getViewModel().removeProvider(provider.getId()));
        TabLayout tabs = getBinding().tabLayout;
        // The second argument selects the tab for the starting type. The listener is added after
        // both tabs exist, so this initial selection does not trigger a load; the explicit
        // loadList at the end does.
        tabs.addTab(tabs.newTab().setText(R.string.services), type == SERVICES);
        tabs.addTab(tabs.newTab().setText(R.string.providers), type != SERVICES);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 gives 1 (services) and position 1 gives 2 (providers).
                type = tab.getPosition() + 1;
                loadList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A pull to refresh reloads whichever list is current.
        getBinding().listLayout.swipeRefresh.setOnRefreshListener(this::loadList);
        loadList();
    }

    private void loadList() {
        // The adapter is swapped before the request, so the result lands in the list the user is
        // looking at.
        getBinding().listLayout.recyclerView.setAdapter(type == SERVICES ? servicesAdapter : providersAdapter);
        getViewModel().setViewState(1);
        if (type == SERVICES) {
            getViewModel().loadServices();
        } else {
            getViewModel().loadProviders();
        }
    }

    private void onServicesLoaded(DataSource<ServicesResponse> source) {
        if (showState(source)) {
            servicesAdapter.setItems(source.data.getResult());
            // State 3 when the list is empty, 2 otherwise.
            getViewModel().setViewState(services.isEmpty() ? 3 : 2);
        }
    }

    private void onProvidersLoaded(DataSource<ProvidersResponse> source) {
        if (showState(source)) {
            // Providers arrive in the response's getAccountSetupBasic list.
            providersAdapter.setItems(source.data.getAccountSetupBasic());
            getViewModel().setViewState(providers.isEmpty() ? 3 : 2);
        }
    }

    /**
     * A removed service comes back with its row's position, a removed provider with its id.
     */
    private void onRemoved(DataSource<Integer> source) {
        // A failed removal leaves both lists untouched and only shows the error.
        if (source.status != DataSource.Status.SUCCESS) {
            handleError(source);
            return;
        }
        if (type == SERVICES) {
            // The int cast picks List.remove(int index) over remove(Object), so the value removes
            // the row at that position; for example, 2 drops the third service. Without the cast,
            // remove(Object) would look for an Integer among the services, match nothing and
            // remove nothing.
            services.remove((int) source.data);
            servicesAdapter.notifyDataSetChanged();
        } else {
            // For providers the value is an id, so every provider with that id is removed,
            // whatever its position.
            providers.removeIf(provider -> provider.getId() == source.data);
            providersAdapter.notifyDataSetChanged();
        }
        // Once the last row of the current list is gone, the empty state 3 is shown.
        if ((type == SERVICES ? services : providers).isEmpty()) {
            getViewModel().setViewState(3);
        }
    }

    /**
     * Stops the refresh; a failed request shows its error and state. Returns whether it succeeded.
     */
    private boolean showState(DataSource<?> source) {
        // The refresh spinner stops whatever the outcome.
        getBinding().listLayout.swipeRefresh.setRefreshing(false);
        // A SUCCESS without data is treated as a failure, so callers may use source.data after a
        // true result.
        if (source.status == DataSource.Status.SUCCESS && source.data != null) {
            return true;
        }
        handleError(source);
        // Example: NO_INTERNET sets state 4, while any other failed status, or a SUCCESS with null
        // data, sets 3.
        getViewModel().setViewState(source.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        return false;
    }
}
