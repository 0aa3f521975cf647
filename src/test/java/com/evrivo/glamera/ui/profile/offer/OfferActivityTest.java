/*
 * Checks that offers behave the same on the home tab and in the all-offers screen, which is
 * reached through see-all. Both tests hand their list to assertOpensOfferAndPackage. That helper
 * clicks row 0 and row 1 and reads the next started intents for the provider, the offer category
 * or package, and the flags that tell provider details where to go.
 */
package com.evrivo.glamera.ui.profile.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.HomeCase;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import org.junit.Test;

/**
 * Offers on the home tab and in "all offers" open their package or their offer category.
 */
public class OfferActivityTest extends HomeCase {

    @Test
    public void aHomeOfferOpensItsOfferCategoryOrItsPackage() {
        signIn();
        HomeActivity home = launchHome();

        assertOpensOfferAndPackage(homeTab(home).getBinding().offersRecyclerView);
    }

    @Test
    public void allOffersListsTheOffersAndOpensThemTheSameWay() {
        signIn();
        HomeActivity home = launchHome();

        // See-all starts OfferActivity. The intent is captured, checked and then launched by hand
        // so that the test can drive the new screen.
        seeAll(homeTab(home).getBinding().offersLayout).performClick();
        Intent intent = nextStarted();
        assertEquals(OfferActivity.class.getName(), intent.getComponent().getClassName());
        OfferActivity offers = launch(OfferActivity.class, intent);

        // Waits for the package row's title so that both rows are loaded before the helper clicks
        // them.
        waitForText(offers, "Bride's day");
        assertOpensOfferAndPackage(offers.getBinding().content.recyclerView);
    }

    /** Row 0 is the offer "Weekend blow-dry" (31), row 1 the package "Bride's day" (21), both of provider 1. */
    private void assertOpensOfferAndPackage(RecyclerView list) {
        row(list, 0).performClick();
        Intent offer = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), offer.getComponent().getClassName());
        // The defaults of 0 and false make a missing extra fail the assertion.
        assertEquals(1, offer.getIntExtra("providerId", 0));
        assertEquals(31, offer.getIntExtra("offerCategoryID", 0));
        assertTrue(offer.getBooleanExtra("scrollToOfferCategory", false));

        row(list, 1).performClick();
        Intent aPackage = nextStarted();
        // Only the extras of the package's intent are checked, not its target screen.
        assertEquals(21, aPackage.getIntExtra("packageID", 0));
        assertTrue(aPackage.getBooleanExtra("openPackageDetails", false));
    }
}
