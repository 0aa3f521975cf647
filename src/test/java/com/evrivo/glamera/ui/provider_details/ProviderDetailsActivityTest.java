/*
 * Checks the provider details screen end to end against the server state shared through
 * ProviderCase, each test opening the screen and reading back views, dialogs, toasts, started
 * intents or the server's stored JSON. Some tests change that state first, for example by zeroing
 * home prices or pointing the API base URL at an unreachable host, before the screen loads. Tests
 * that need a client call signIn before opening the screen; the guest test skips it to reach the
 * sign-in prompt.
 */
package com.evrivo.glamera.ui.provider_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.AlertDialog;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;

import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider details: the provider with its salon and home catalogues and the selection of the side
 * shown, working hours, the health rules, sharing, the favourite, its ad, and an item opened
 * straight from a link.
 */
public class ProviderDetailsActivityTest extends ProviderCase {

    @Test
    public void showsTheProviderWithItsSalonAndHomeCatalogues() {
        // Signed in first, since the later checkbox tap builds a selection for a client.
        signIn();
        ProviderDetailsActivity screen = openProvider(1);

        List<String> texts = visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Lamsa Beauty Salon", "4.5 (2 reviews)",
                "Packages", "Offers", "Hair", "Make-up", "Bride's day", "1200.0 SAR", "Lovely staff, on time.")));
        // The third tag row (index 2) is the one whose services include "Hair colouring"; the wait
        // covers the list being rebuilt after the tap.
        row(screen, R.id.rv_tags, 2).performClick();
        waitForText(screen, "Hair colouring");
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("96.0 SAR"));
        rowOf(screen, "Hair colouring").findViewById(R.id.sub_tag_check_box).performClick();
        // Ticking one service is enough to show the selection summary.
        assertEquals(View.VISIBLE, screen.getBinding().selectionSummaryLayout.getVisibility());

        // Switching to the home side swaps the tag list for one of 3 rows, so the wait counts the
        // adapter's items instead of a text.
        screen.getBinding().homeTab.performClick();
        waitUntil("home tags", () -> screen.getBinding().rvTags.getAdapter() != null
                && screen.getBinding().rvTags.getAdapter().getItemCount() == 3);
        row(screen, R.id.rv_tags, 1).performClick();
        waitForText(screen, "144.0 SAR");
        // The salon selection does not follow to the home side: the salon service is gone and the
        // summary is hidden again.
        assertTrue(!visibleTexts(screen.getWindow().getDecorView()).contains("Hair colouring"));
        assertEquals(View.GONE, screen.getBinding().selectionSummaryLayout.getVisibility());
    }

    @Test
    public void showsWorkingHoursHealthRulesAndSharesTheProvider() {
        ProviderDetailsActivity screen = openProvider(1);

        // The working hours dialog lists each day with its own hours, such as Thursday starting at
        // 12:00 PM where Saturday starts at 10:00 AM.
        screen.findViewById(R.id.working_hours_text).performClick();
        idle();
        assertTrue(dialogTexts(screen).toString(), dialogTexts(screen).containsAll(List.of("Saturday", "10:00 AM - 10:00 PM", "Thursday", "12:00 PM - 11:00 PM")));
        // Dismissed so that the next dialogTexts reads the health rules dialog and not this one.
        shownDialog(screen).dismiss();
        row(screen, R.id.rv_features, 0).performClick();
        idle();
        assertTrue(dialogTexts(screen).toString(), dialogTexts(screen).contains(screen.getString(R.string.health_and_safety)));

        screen.getBinding().toolbarLayout.btnShare.performClick();
        // Sharing starts a chooser, so the real share intent is read from its EXTRA_INTENT.
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text begins with the name, a newline, the address after a leading space, a newline
        // and the provider's app link; anything after the link is not checked.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Lamsa Beauty Salon\n Olaya Street, Al Olaya, Riyadh\nglamera://provider/1"));
    }

    @Test
    public void favouritesTheProviderAndTellsTheLists() {
        signIn();
        List<String> heard = new ArrayList<>();
        // Registered before the screen opens so no favourite broadcast is missed; each broadcast
        // is recorded as "id flag", so a missing extra would show as 0 or false.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getIntExtra("favouriteID", 0) + " " + intent.getBooleanExtra("saveProvider", false));
            }
        }, new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
        ProviderDetailsActivity screen = openProvider(1);

        screen.getBinding().toolbarLayout.btnFavourite.performClick();
        waitUntil("added", () -> heard.size() == 1);
        // After adding, the first client stored on the server lists provider 1 as a favourite.
        assertEquals("[1]", server.state().list("clients").get(0).getAsJsonObject().get("favouriteProviders").toString());
        screen.getBinding().toolbarLayout.btnFavourite.performClick();
        waitUntil("removed", () -> heard.size() == 2);

        // Two broadcasts in order, added then removed, and the server's list is empty again.
        assertEquals("[1 true, 1 false]", heard.toString());
        assertEquals("[]", server.state().list("clients").get(0).getAsJsonObject().get("favouriteProviders").toString());
    }

    @Test
    public void sendsAGuestToSignInToFavourite() {
        // No signIn here, so the favourite button asks a guest to sign in.
        ProviderDetailsActivity screen = openProvider(1);

        screen.getBinding().toolbarLayout.btnFavourite.performClick();
        // The shown dialog is cast to the AppCompat AlertDialog to reach its positive button;
        // BUTTON_POSITIVE is the DialogInterface constant both classes share.
        assertTrue(dialogTexts(screen).contains(screen.getString(R.string.sign_in_to_add_favourite)));
        ((androidx.appcompat.app.AlertDialog) shownDialog(screen)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void showsItsAdWhichOpensTheAdvertisedPackage() {
        signIn();
        Intent intent = new Intent(app, ProviderDetailsActivity.class);
        intent.putExtra("providerId", 1);
        // Launched directly with only providerId, and the first dialog shown is the provider's ad.
        ProviderDetailsActivity screen = launch(ProviderDetailsActivity.class, intent);

        shownDialog(screen).findViewById(R.id.ad_image).performClick();
        Intent advertised = nextStarted();
        // The ad image's intent carries package 21.
        assertEquals(21, advertised.getIntExtra("packageID", 0));
        // Following that intent opens another provider screen, which starts the package details by
        // itself once its provider has loaded.
        ProviderDetailsActivity provider = follow(advertised);
        waitUntil("package details opened", () -> provider.getBinding().getProvider() != null);

        Intent packageDetails = nextStarted();
        assertEquals(PackageDetailsActivity.class.getName(), packageDetails.getComponent().getClassName());
        waitForText(follow(packageDetails), "Bride's day");
    }

    @Test
    public void opensTheServiceOrOfferTheLinkAsksFor() {
        // Service 11 with filter 2 is handed on unchanged to the service details screen.
        openProvider(ProviderDetailsActivity.createServiceIntent(app, 1, 11, 2, false));
        Intent service = nextStarted();
        assertEquals(ServiceDetailsActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(11 + " " + 2, service.getIntExtra("serviceID", 0) + " " + service.getIntExtra("filterBy", 0));

        ProviderDetailsActivity offers = openProvider(ProviderDetailsActivity.createOfferCategoryIntent(app, 1, 31, 0, false));
        // The offer category link ends with the salon tag list's selection at position 1.
        waitUntil("the offers are shown", () -> offers.getBinding().rvTags.getAdapter() != null
                && ((SalonTagsAdapter) offers.getBinding().rvTags.getAdapter()).getSelectedPosition() == 1);

        openProvider(ProviderDetailsActivity.createServiceIntent(app, 1, 99, 0, false));
        // An unknown service id (99) is reported by a toast rather than opened.
        assertEquals("Service not found", toast());
    }

    @Test
    public void aHomeTargetOfAProviderWithNothingAtHomeStopsLoading() {
        signIn();
        // Every service of the first two stored providers gets a home price of 0, leaving them
        // nothing bookable at home.
        for (int provider : new int[]{0, 1}) {
            for (JsonElement service : server.state().list("providers").get(provider).getAsJsonObject().getAsJsonArray("services")) {
                service.getAsJsonObject().addProperty("exactHomePrice", 0);
            }
        }
        // The service link with filter 2 now finds nothing and says so.
        launch(ProviderDetailsActivity.class, ProviderDetailsActivity.createServiceIntent(app, 1, 11, 2, false));
        waitUntil("told", () -> "Service not found".equals(toast()));

        BookingDetailsActivity details = launch(BookingDetailsActivity.class, BookingDetailsActivity.newIntent(app, 52, false));
        waitForText(details, "Swedish massage");
        tap(details, "Edit booking");
        // The edit of booking 52 reopens the provider screen through the intent the details screen
        // starts.
        ProviderDetailsActivity editing = launch(ProviderDetailsActivity.class, nextStarted());
        int[] loads = {0};
        // observeForever also delivers the value already held, so the first load is counted too.
        editing.getViewModel().providerDataResult().observeForever(result -> loads[0]++);
        // Over 1.5 seconds the provider data may be delivered at most 3 times, so a screen that
        // keeps reloading fails the assertion.
        long end = System.currentTimeMillis() + 1500;
        waitUntil("a while", () -> System.currentTimeMillis() > end);
        assertTrue("loads " + loads[0], loads[0] <= 3);
    }

    @Test
    public void tellsWhyTheProviderCannotBeShown() {
        Intent intent = new Intent(app, ProviderDetailsActivity.class);
        // Provider 9 is not in the server state, so loading ends in the "Provider not found"
        // toast.
        intent.putExtra("providerId", 9);
        launch(ProviderDetailsActivity.class, intent);
        waitUntil("told", () -> "Provider not found".equals(toast()));
    }

    @Test
    public void tellsTheClientWithoutInternet() {
        // A host under the reserved .invalid domain never resolves, so the request fails and the
        // screen shows the no-connection message.
        System.setProperty("api.base.url", "http://unknown.invalid/");
        launch(ProviderDetailsActivity.class, new Intent(app, ProviderDetailsActivity.class).putExtra("providerId", 1));
        waitUntil("told", () -> app.getString(R.string.no_internet_connection).equals(toast()));
    }
}
