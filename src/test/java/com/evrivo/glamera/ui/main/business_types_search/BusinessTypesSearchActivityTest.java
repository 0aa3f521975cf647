/*
 * Checks BusinessTypesSearchActivity, opened through open(), which builds its intent with
 * createIntent from a type id and the matching display name. Each test waits for the list to load
 * from the server. The tests then check the rows, the empty and offline states, a row click into
 * provider details, and a favourites broadcast that updates a listed provider in place.
 */
package com.evrivo.glamera.ui.main.business_types_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.diva.R;
import com.evrivo.glamera.HomeCase;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import org.junit.Test;

import java.util.List;

import base.BaseRecyclerAdapter;

/**
 * The providers of one business type, as an ad of type 5 opens them.
 */
public class BusinessTypesSearchActivityTest extends HomeCase {

    @Test
    public void listsTheProvidersOfTheTypeAndOpensOne() {
        signIn();
        BusinessTypesSearchActivity search = open(1);

        waitForText(search, "Lamsa Beauty Salon Jeddah");
        List<String> texts = visibleTexts(search.getWindow().getDecorView());
        assertTrue(texts.contains("Hair salons"));
        assertTrue(texts.contains("Lamsa Beauty Salon"));
        assertFalse(texts.contains("Nile Spa"));

        // The second row is provider 3 of company 1; both ids travel to provider details as
        // extras.
        row(search.getBinding().content.recyclerView, 1).performClick();
        Intent provider = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), provider.getComponent().getClassName());
        assertEquals(3, provider.getIntExtra("providerId", 0));
        assertEquals(1, provider.getIntExtra("companyID", 0));
    }

    @Test
    public void aTypeWithoutProvidersShowsTheEmptyState() {
        BusinessTypesSearchActivity search = open(3);

        // Type 3 has no providers, so the no-results text shows and the adapter holds zero items.
        waitForText(search, search.getString(R.string.no_results));
        assertEquals(0, search.getBinding().content.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void noInternetShowsItsState() {
        System.setProperty("api.base.url", "http://unknown.invalid/");
        BusinessTypesSearchActivity search = open(1);

        waitForText(search, search.getString(R.string.no_internet_connection));
    }

    @Test
    public void aFavouriteChangedInProviderDetailsIsShownInTheList() throws Exception {
        signIn();
        BusinessTypesSearchActivity search = open(1);
        waitForText(search, "Lamsa Beauty Salon Jeddah");

        // Builds the same action and extras sent when a favourite changes in provider details,
        // marking provider 3 as saved.
        Intent change = new Intent("ACTION_UPDATE_FAVOURITES_PROVIDERS");
        change.putExtra("favouriteID", 3);
        change.putExtra("saveProvider", true);
        LocalBroadcastManager.getInstance(app).sendBroadcast(change);
        // idle delivers the local broadcast before the adapter is read.
        idle();

        // The adapter's items field is read by reflection, so renaming that field in
        // BaseRecyclerAdapter breaks this test.
        java.lang.reflect.Field items = BaseRecyclerAdapter.class.getDeclaredField("items");
        items.setAccessible(true);
        List<?> shown = (List<?>) items.get(search.getBinding().content.recyclerView.getAdapter());
        // The first row stays unmarked while the second, provider 3, becomes a favourite without a
        // reload.
        assertFalse(((Provider) shown.get(0)).isFavorite());
        assertTrue(((Provider) shown.get(1)).isFavorite());
    }

    private BusinessTypesSearchActivity open(int businessTypeId) {
        // Names are indexed by type id, and index 0 is unused: ids 1 to 3 get their names, and any
        // id above 3 throws.
        String[] names = {"", "Hair salons", "Spas", "Nail studios"};
        return launch(BusinessTypesSearchActivity.class,
                BusinessTypesSearchActivity.createIntent(app, names[businessTypeId], businessTypeId, false));
    }
}
