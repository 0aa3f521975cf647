/*
 * Each test sets prefs (first time, language, guest, signed in) or the system locale. Then route()
 * resolves the launcher intent through the package manager, launches the splash with it and
 * returns the intent the splash started. Some tests also launch that next screen to check what it
 * shows. The link test resolves a VIEW intent instead, so it also proves the splash is the
 * activity the manifest gives for such links.
 */
package com.evrivo.glamera.ui.welcome.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import com.evrivo.glamera.ScreenCase;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;
import com.evrivo.glamera.utils.IntentExtras;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The splash routes from the launcher: the language screen on a first launch, else home for a
 * signed-in client or a guest, else sign in; from a shared link, to what the link shows.
 */
public class SplashActivityTest extends ScreenCase {

    /** Starts the app from its launcher as the system would and returns the screen it opens next. */
    private Intent route() {
        // Resolving the launcher intent checks the manifest's launcher entry as well as the
        // routing; if the package has no launcher activity the result is null and the next line
        // fails.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        launch(SplashActivity.class, launcher);
        return nextStarted();
    }

    @Test
    public void firstLaunchTakesTheSystemLanguageThenOpensTheLanguageScreen() {
        // The system configuration is copied so that only its locale changes; updateConfiguration
        // writes it back, as on a device set to French.
        Configuration system = new Configuration(Resources.getSystem().getConfiguration());
        system.setLocale(new Locale("fr"));
        Resources.getSystem().updateConfiguration(system, null);

        Intent next = route();

        assertEquals(ChangeLanguageActivity.class.getName(), next.getComponent().getClassName());
        // French is neither of the two buttons offered, yet a first launch still adopts it as the
        // default and the app's locale.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        List<String> texts = visibleTexts(launch(ChangeLanguageActivity.class, next).getWindow().getDecorView());
        // Comparing the exact list also checks order and that nothing else is visible; the title
        // stays in English under a French locale.
        assertEquals(Arrays.asList("Choose your language", "العربية", "English"), texts);
    }

    @Test
    public void aSharedProviderLinkOpensThatProvider() {
        signIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("glamera://provider/2?providerId=2"));
        ResolveInfo taker = app.getPackageManager().resolveActivity(link, 0);
        // A null result (no activity declared for the link) fails here at taker.activityInfo.
        assertEquals(SplashActivity.class.getName(), taker.activityInfo.name);

        // setClassName makes the link explicit, as the system does once it has resolved the
        // handler.
        launch(SplashActivity.class, link.setClassName(app, taker.activityInfo.name));

        Intent next = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 is what a missing extra gives, so an id the splash did not pass fails
        // against 2.
        assertEquals(2, next.getIntExtra(IntentExtras.PROVIDER_ID, 0));
    }

    @Test
    public void signedInClientLandsOnHomeWithItsThreeTabsAndTheHomeTabsData() {
        signIn();

        Intent next = route();

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = launch(HomeActivity.class, next);
        assertEquals(3, home.getBinding().bottomNavigation.getMenu().size());
        assertEquals(3, home.getBinding().viewPager.getAdapter().getCount());
        assertEquals(0, home.getBinding().viewPager.getCurrentItem());
        // The home tab's data comes from the API, so the test waits for one of its texts before
        // reading them all.
        waitForText(home, "Hair salons");
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Lamsa Beauty Salon, Olaya Street, Riyadh",
                "Weekend blow-dry", "Haircut and blow-dry", "Home", "Bookings", "Profile")));
    }

    @Test
    public void laterLaunchAppliesTheChosenLanguageAndOpensSignInForNoClientAndHomeForAGuest() throws Exception {
        prefs.setFirstTime(false);
        prefs.setLanguage("ar");
        Intent signInNext = route();
        assertEquals(SignInActivity.class.getName(), signInNext.getComponent().getClassName());
        assertEquals("ar", Locale.getDefault().getLanguage());
        // The splash keeps no history, so back from sign in does not return to a splash that has routed.
        ActivityInfo splash = app.getPackageManager().getActivityInfo(new ComponentName(app, SplashActivity.class), 0);
        assertTrue((splash.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);

        // The same route runs again with only the guest flag changed; a guest reaches home without
        // being logged in.
        prefs.setGuest(true);
        assertEquals(HomeActivity.class.getName(), route().getComponent().getClassName());
        assertFalse(prefs.isLoggedIn());
    }
}
