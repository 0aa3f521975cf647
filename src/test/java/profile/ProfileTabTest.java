/*
 * Tests build on ProfileCase: openTab signs in and shows the profile tab, page finds
 * ProfileFragment, and each entry click is checked against nextStarted(). The guest test skips
 * signing in, marks prefs as a returning guest and opens home itself. The about test follows two
 * screens to HTMLViewerActivity and waits for text the API returns.
 */
package profile;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

import org.junit.Test;

/**
 * The profile tab: the client's name and phone, and the entries to the profile screens (for a guest,
 * sign in where they need an account).
 */
public class ProfileTabTest extends ProfileCase {

    @Test
    public void showsTheClientAndOpensEachEntry() {
        openTab(R.id.nav_profile);
        View tab = page(ProfileFragment.class).requireView();
        // The phone appears only once the profile has loaded, so the name is checked after this
        // wait.
        waitUntil("the profile", () -> visibleTexts(tab).contains("+966 500000001"));
        // The name must be the first visible text of the tab.
        assertEquals("Sara Ahmed", visibleTexts(tab).get(0));

        // The two arrays are parallel: a click on entries[i] must start screens[i].
        int[] entries = {R.id.edit_profile_entry, R.id.favourites_entry, R.id.consultations_entry, R.id.invoices_entry,
                R.id.notification_settings_entry, R.id.about_entry};
        Class<?>[] screens = {EditProfileActivity.class, FavouritesTabsActivity.class, ConsultationsTabsActivity.class,
                InvoicesActivity.class, NotificationSettingsActivity.class, AboutActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tab.findViewById(entries[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aGuestIsSentToSignInByTheEntriesThatNeedAnAccount() {
        // Not first time and guest, as a guest returning to the app; no one is signed in.
        prefs.setFirstTime(false);
        prefs.setGuest(true);
        home = launch(HomeActivity.class);
        tap(R.id.nav_profile);
        View tab = page(ProfileFragment.class).requireView();
        // Consultations and about are not in this list, so the test makes no claim that they need
        // an account.
        for (int entry : new int[] {R.id.edit_profile_entry, R.id.favourites_entry, R.id.invoices_entry,
                R.id.notification_settings_entry}) {
            tab.findViewById(entry).performClick();
            idle();
            assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aboutShowsTheAppsTextFromTheServer() {
        openTab(R.id.nav_profile);
        page(ProfileFragment.class).requireView().findViewById(R.id.about_entry).performClick();
        idle();
        AboutActivity about = follow(AboutActivity.class);
        // The about screen has its own entry for the app's text, which opens the HTML viewer.
        about.findViewById(R.id.about_app_entry).performClick();
        HTMLViewerActivity page = follow(HTMLViewerActivity.class);
        // The viewer's texts are joined with spaces, so the sentence is found even when it is
        // split over several views.
        waitUntil("the about text", () -> String.join(" ", visibleTexts(page.getWindow().getDecorView()))
                .contains("Book salons, spas and home beauty services near you."));
    }
}
