/*
 * Puts one extra favourite provider into the test server's client record, then opens favourites
 * from the profile tab. It checks the providers list, switches to the services tab and removes the
 * only favourite service, confirming that the server's list empties.
 */
package com.evrivo.glamera.ui.profile.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import org.junit.Test;

import profile.ProfileCase;
import profile.ProfileFragment;

/**
 * My favourites from the profile tab: the client's favourite providers and services, and removing
 * one.
 */
public class FavouritesTest extends ProfileCase {

    @Test
    public void showsTheFavouritesAndRemovesOne() {
        JsonArray favouriteProviders = server.state().list("clients").get(0).getAsJsonObject()
                .getAsJsonArray("favouriteProviders");
        // Provider 2 is added straight into the server state so that the providers list has
        // exactly one row to show.
        favouriteProviders.add(2);
        openTab(R.id.nav_profile);
        page(ProfileFragment.class).requireView().findViewById(R.id.favourites_entry).performClick();
        idle();
        FavouritesTabsActivity screen = follow(FavouritesTabsActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitForRows(list, 1);
        assertTrue(visibleTexts(row(list, 0)).contains("Nile Spa"));

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Tab 0 switches the same list from providers to services. The wait checks the row's text
        // as well as the count, because a count of one also matches the provider row still shown.
        tabs.getTabAt(0).view.performClick();
        waitUntil("the favourite service", () -> list.getAdapter().getItemCount() == 1
                && visibleTexts(row(list, 0)).contains("Bridal make-up"));

        row(list, 0).findViewById(R.id.remove_button).performClick();
        // Removal must empty both the list and the server's favourite services.
        waitForRows(list, 0);
        assertEquals(0, server.state().list("clients").get(0).getAsJsonObject()
                .getAsJsonArray("favouriteServices").size());
    }
}
