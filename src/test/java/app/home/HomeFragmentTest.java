/*
 * Robolectric tests that drive the home screen against the test server, whose JSON state a test
 * edits through server.state() before launching and reads back afterwards to see what the app
 * sent. A test usually signs in or sets guest preferences, launches the home screen and reaches
 * the home tab's binding through homeTab. It then clicks views and checks the next started intent,
 * a toast, a dialog or the server state. The private helpers prepare guest launches, empty JSON
 * arrays in place, read the drawable a card's heart shows, and locate the laid-out page of the ads
 * slider.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.diva.R;
import com.evrivo.glamera.HomeCase;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.binding.HomeBindingBase;

/**
 * The home tab: its sections, states, ads, service cards, WhatsApp, support chat and rating pop-up.
 */
public class HomeFragmentTest extends HomeCase {

    @Test
    public void showsEachSectionFromTheServer() {
        signIn();
        HomeActivity home = launchHome();
        HomeBindingBase tab = homeTab(home).getBinding();

        // The branch address only appears once the home data has loaded, so waiting for it makes
        // the checks below run against filled sections rather than empty ones.
        waitForText(home, "Lamsa Beauty Salon, Olaya Street, Riyadh");
        for (String text : new String[]{"Spas", "Weekend blow-dry", "Bride's day", "Haircut and blow-dry", "Parking"}) {
            assertTrue(text, visibleTexts(tab.getRoot()).contains(text));
        }
        assertTrue(tab.aboutAppTextView.getText().toString().contains("Book salons, spas and home beauty services"));
        // The count shows that the server's ads reached the slider adapter, one page per ad.
        assertEquals(2, tab.adsViewPager.getAdapter().getCount());
    }

    @Test
    public void aSectionWithNothingInItIsHidden() {
        // The guest setup is done inline here because the server state must be emptied before the
        // activity is launched.
        prefs.setFirstTime(false);
        prefs.setGuest(true);
        // clear removes elements in place, so the arrays held by server.state() are the ones left
        // empty when the tab requests them.
        for (String list : new String[]{"businessTypes", "branches", "bookings", "providerFeatures"}) {
            clear(server.state().list(list));
        }
        // Offers and packages are nested inside each provider, so they are emptied per provider
        // rather than through a top-level list.
        for (JsonElement provider : server.state().list("providers")) {
            clear(provider.getAsJsonObject().getAsJsonArray("offers"));
            clear(provider.getAsJsonObject().getAsJsonArray("packages"));
        }
        // An empty about-app text is what makes the tab show its placeholder instead of the about
        // section.
        server.state().object("pages").addProperty("AboutApp", "");
        HomeActivity home = launch(HomeActivity.class);
        HomeBindingBase tab = homeTab(home).getBinding();

        // The placeholder appearing marks the end of loading. After that, every empty section must
        // be GONE, not merely INVISIBLE.
        waitUntil("about-app placeholder", () -> tab.emptyAboutAppLayout.getVisibility() == View.VISIBLE);
        for (View section : new View[]{tab.businessTypesLayout, tab.branchesLayout, tab.offersLayout,
                tab.servicesLayout, tab.providerFeaturesLayout, tab.aboutAppLayout}) {
            assertEquals(View.GONE, section.getVisibility());
        }
    }

    @Test
    public void pullToRefreshLoadsAgain() throws Exception {
        HomeActivity home = launchGuestHome();
        HomeBindingBase tab = homeTab(home).getBinding();
        // The address changes after the first load, so the new text can only appear through a
        // second request.
        server.state().list("branches").get(0).getAsJsonObject().addProperty("detailedAddress", "Lamsa, King Fahd Road");

        // SwipeRefreshLayout has no public getter for its refresh listener, so the private field
        // is read by reflection and onRefresh is invoked the way a pull gesture would invoke it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, as a real pull would do, so the assertFalse below proves
        // that the tab turned it off after reloading.
        tab.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.swipeRefreshLayout)).onRefresh();

        waitForText(home, "Lamsa, King Fahd Road");
        assertFalse(tab.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aFailedLoadShowsTheErrorState() {
        // The base URL points at a port that refuses connections. The tab reports that failure
        // with the generic error message, while the unresolvable host in the next test gets its
        // own message.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        HomeActivity home = launchGuest();

        waitUntil("error state", () -> homeTab(home).getBinding().stateLayout.messageText.isShown());
        assertEquals(home.getString(R.string.something_went_wrong),
                homeTab(home).getBinding().stateLayout.messageText.getText().toString());
    }

    @Test
    public void noInternetShowsItsState() {
        // A host under the reserved .invalid domain never resolves, and the tab shows that lookup
        // failure as no internet connection.
        System.setProperty("api.base.url", "http://unknown.invalid/");
        HomeActivity home = launchGuest();

        waitUntil("no-internet state", () -> homeTab(home).getBinding().stateLayout.messageText.isShown());
        assertEquals(home.getString(R.string.no_internet_connection),
                homeTab(home).getBinding().stateLayout.messageText.getText().toString());
    }

    @Test
    public void theAdPopUpOpensItsAdAndCountsTheClick() {
        HomeActivity home = launchGuestHome();
        // The ad pop-up appears by itself on launch, as a DialogFragment tagged adsPopUp.
        DialogFragment popUp = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("adsPopUp");

        // One click both reports the ad click to the server and copies the ad's promo code. The
        // checks below verify each effect separately.
        popUp.getDialog().findViewById(R.id.ad_image).performClick();

        // The server records the click by adding an actions field to the first ad, so waiting for
        // that field proves the request arrived.
        waitUntil("click counted", () -> server.state().list("ads").get(0).getAsJsonObject().has("actions"));
        assertEquals("Promo code copied", toast());
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GLAM10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAdOpensWhatItsTypeSays() {
        JsonArray ads = server.state().list("ads");
        // The default ads are replaced by one ad per target, in order, so slider page i shows
        // seeded ad i.
        clear(ads);
        String[] seeded = {"{adType: 1, relatedItemId: 2}", "{adType: 2, relatedItemId: 11, accountSetupId: 1}",
                "{adType: 4, link: 'www.example.com/spa-week'}", "{adType: 5, relatedItemId: 2, url: 'Spas'}",
                "{adType: 6, relatedItemId: 21, accountSetupId: 1}", "{adType: 7, relatedItemId: 31, accountSetupId: 1}",
                "{adType: 10}", "{adType: 3, relatedItemId: 1}"};
        for (int i = 0; i < seeded.length; i++) {
            JsonObject ad = new JsonParser().parse(seeded[i]).getAsJsonObject();
            // Ids count from 1 in seed order. Every ad gets the same type value, so the ads differ
            // only in adType and their target fields.
            ad.addProperty("adID", i + 1);
            ad.addProperty("type", 2);
            ads.add(ad);
        }
        HomeActivity home = launchGuestHome();
        ViewPager slider = homeTab(home).getBinding().adsViewPager;

        // The slides are clicked in seed order, and each check reads the intent started by the
        // click just before it.
        slide(slider, 0).performClick();
        Intent provider = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), provider.getComponent().getClassName());
        assertEquals(2, provider.getIntExtra("providerId", 0));
        slide(slider, 1).performClick();
        Intent service = nextStarted();
        assertEquals(1, service.getIntExtra("providerId", 0));
        assertEquals(11, service.getIntExtra("serviceID", 0));
        slide(slider, 2).performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link was seeded without a scheme, and the assertion shows the app adds one before
        // opening it.
        assertEquals("http://www.example.com/spa-week", link.getDataString());
        slide(slider, 3).performClick();
        Intent businessType = nextStarted();
        assertEquals(BusinessTypesSearchActivity.class.getName(), businessType.getComponent().getClassName());
        assertEquals("Spas", businessType.getStringExtra("title"));
        assertEquals(2, businessType.getIntExtra("businessTypeID", 0));
        slide(slider, 4).performClick();
        assertEquals(21, nextStarted().getIntExtra("packageID", 0));
        slide(slider, 5).performClick();
        assertEquals(31, nextStarted().getIntExtra("offerCategoryID", 0));
        slide(slider, 6).performClick();
        assertEquals(OfferActivity.class.getName(), nextStarted().getComponent().getClassName());
        slide(slider, 7).performClick();
        // The last seeded ad must start nothing. The looper is drained first, so any delayed start
        // would be recorded before the check that none happened.
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theHeartAddsAndRemovesTheFavouriteAndTheCardOpensTheService() {
        signIn();
        HomeActivity home = launchHome();
        HomeBindingBase tab = homeTab(home).getBinding();
        // The signed-in client's favourite services on the server, read after each click to see
        // the app's add and remove requests.
        JsonArray favourites = server.state().list("clients").get(0).getAsJsonObject().getAsJsonArray("favouriteServices");

        row(tab.servicesRecyclerView, 0).findViewById(R.id.favourite_button).performClick();
        // Both conditions are awaited together: the server list grows from one entry to two, and
        // the first card's heart switches to the filled drawable.
        waitUntil("saved", () -> favourites.size() == 2 && heart(row(tab.servicesRecyclerView, 0)) == R.drawable.ic_favourite_filled);
        row(tab.servicesRecyclerView, 0).findViewById(R.id.favourite_button).performClick();
        waitUntil("removed", () -> favourites.size() == 1 && heart(row(tab.servicesRecyclerView, 0)) == R.drawable.ic_favourite_empty);

        // A click on the card outside the heart opens the provider details directly on the
        // service's details.
        row(tab.servicesRecyclerView, 0).performClick();
        Intent details = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(11, details.getIntExtra("serviceID", 0));
        assertTrue(details.getBooleanExtra("openServiceDetails", false));
    }

    @Test
    public void aGuestIsNotAskedToRateAndIsSentToSignInByTheHeart() {
        HomeActivity home = launchGuestHome();
        // A guest gets no rating pop-up on launch, unlike the signed-in client in the rating
        // tests.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("rateProviderPopUp"));

        row(homeTab(home).getBinding().servicesRecyclerView, 0).findViewById(R.id.favourite_button).performClick();

        // The heart needs a signed-in client, so for a guest it opens sign-in instead of sending a
        // request.
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void whatsAppOpensWithTheServersNumber() {
        HomeActivity home = launchGuestHome();

        // The button builds a view intent from the support number that the server supplies.
        homeTab(home).getBinding().whatsAppButton.performClick();

        Intent whatsApp = nextStarted();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=966500000100", whatsApp.getDataString());
    }

    @Test
    public void supportChatAsksForTheOverlayPermissionFirst() {
        HomeActivity home = launchGuestHome();
        View chat = homeTab(home).getBinding().chatAssistant;

        // While overlays are not allowed, every tap on the chat first shows a dialog asking for
        // that permission.
        chat.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(home.getString(R.string.overlay_permission)));
        // The positive button sends the user to the system overlay settings for this app's
        // package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:com.evrivo.diva", settings.getDataString());

        // Tapping again shows the dialog once more, and declining there still opens the chat.
        chat.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(ZopimChatActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Once overlays are allowed, the tap opens the chat directly, with no dialog in between.
        ShadowSettings.setCanDrawOverlays(true);
        chat.performClick();
        assertEquals(ZopimChatActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theUnratedBookingIsRatedAndZeroIsRefused() {
        signIn();
        HomeActivity home = launchHome();
        // The signed-in client has an unrated booking, so launching the home screen shows the
        // rating pop-up with its provider's name.
        View popUp = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("rateProviderPopUp"))
                .getDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(popUp).contains("Lamsa Beauty Salon"));

        // Submitting with no star chosen is refused with a toast, and nothing is sent.
        popUp.findViewById(R.id.btn_submit_review).performClick();
        idle();
        assertEquals(home.getString(R.string.empty_rate), toast());

        ((android.view.ViewGroup) popUp.findViewById(R.id.rate)).getChildAt(3).performClick();
        // Child 3 of the rate view was picked just above, the fourth star. Submitting stores rank
        // 4 on the server's first booking and starts the success screen.
        popUp.findViewById(R.id.btn_submit_review).performClick();

        Intent success = nextStarted();
        assertEquals(ShowSuccessMessageActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(4, server.state().list("bookings").get(0).getAsJsonObject().get("rank").getAsInt());
        // Robolectric records started activities without creating them, so the success screen is
        // launched from the recorded intent to check its message.
        waitForText(launch(ShowSuccessMessageActivity.class, success), home.getString(R.string.success_message));
    }

    @Test
    public void theRatingPopUpIsAskedAgainAfterTheScreenIsRecreated() {
        signIn();
        // An ActivityController is used instead of launchHome so that the same activity can be
        // recreated, as on a configuration change.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        waitForText(controller.get(), "Hair salons");

        // After recreation the pop-up must show again and still submit. Child 4 is the fifth star,
        // so rank 5 is awaited on the server.
        controller.recreate();
        waitForText(controller.get(), "Hair salons");
        View popUp = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("rateProviderPopUp"))
                .getDialog().getWindow().getDecorView();
        ((android.view.ViewGroup) popUp.findViewById(R.id.rate)).getChildAt(4).performClick();
        popUp.findViewById(R.id.btn_submit_review).performClick();
        waitUntil("rated", () -> server.state().list("bookings").get(0).getAsJsonObject().get("rank").getAsInt() == 5);
    }

    /**
     * Returns as soon as the activity starts, without waiting for home data, which suits the tests
     * where loading is expected to fail.
     */
    private HomeActivity launchGuest() {
        prefs.setFirstTime(false);
        prefs.setGuest(true);
        return launch(HomeActivity.class);
    }

    /**
     * Same guest setup, but it waits for the home tab's data the way launchHome does.
     */
    private HomeActivity launchGuestHome() {
        prefs.setFirstTime(false);
        prefs.setGuest(true);
        return launchHome();
    }

    /**
     * Removes from the front until the array is empty, so the same array object seen by the server
     * state ends up empty.
     */
    private static void clear(JsonArray list) {
        while (list.size() > 0) {
            list.remove(0);
        }
    }

    /** The drawable the card's heart shows. */
    private static int heart(View card) {
        // Robolectric's shadow records which resource id the drawable was created from, and that
        // id tells the filled heart from the empty one.
        return shadowOf(((ImageView) card.findViewById(R.id.favourite_button)).getDrawable()).getCreatedFromResId();
    }

    /** The page of the slider that shows ad i, after the user swiped to it. */
    private static View slide(ViewPager slider, int i) {
        // The slider jumps to the page without animation, so page offsets are final once the
        // looper is idle.
        slider.setCurrentItem(i, false);
        idle();
        for (int c = 0; c < slider.getChildCount(); c++) {
            View page = slider.getChildAt(c);
            // ViewPager puts page i at i page widths right of its left padding. For example, a
            // slider 1000 pixels wide with no padding places page 2 at left 2000, and that child
            // is returned.
            if (page.getLeft() == slider.getPaddingLeft() + i * slider.getWidth()) {
                return page;
            }
        }
        // The width is part of the message because every page offset is computed from it.
        throw new AssertionError("slide " + i + " not laid out; width " + slider.getWidth());
    }
}
