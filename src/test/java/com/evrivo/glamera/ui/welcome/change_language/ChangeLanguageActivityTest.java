/*
 * Each test launches the language screen, clicks one language button, then reads the intent the
 * screen started with nextStarted() and checks prefs and Locale.getDefault(). The guest flag, set
 * in prefs before launch, is what sends the English test to home instead of sign in.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evrivo.diva.R;
import com.evrivo.glamera.ScreenCase;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import org.junit.Test;

import java.util.Locale;

/**
 * The language screen stores the choice, sets the app's locale and opens the next screen as the
 * splash routes.
 */
public class ChangeLanguageActivityTest extends ScreenCase {

    @Test
    public void arabicIsStoredAndSetThenSignInOpensInArabic() {
        ChangeLanguageActivity screen = launch(ChangeLanguageActivity.class);

        screen.findViewById(R.id.arabic_button).performClick();

        Intent next = nextStarted();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ar", prefs.getLanguage());
        assertFalse(prefs.isFirstTime());
        assertEquals("ar", Locale.getDefault().getLanguage());
        // The started intent is launched too, to show the choice outlives the screen that made it:
        // sign in's own configuration, its right-to-left layout and its visible text must all be
        // Arabic.
        SignInActivity signIn = launch(SignInActivity.class, next);
        assertEquals("ar", signIn.getResources().getConfiguration().getLocales().get(0).getLanguage());
        View shown = signIn.getWindow().getDecorView();
        assertTrue(shown.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                && visibleTexts(shown).contains("تسجيل الدخول"));
    }

    @Test
    public void aGuestChoosingEnglishGoesHome() {
        // Set before launch so that the flag is already stored when the click routes; without it
        // this test would expect sign in.
        prefs.setGuest(true);
        ChangeLanguageActivity screen = launch(ChangeLanguageActivity.class);

        screen.findViewById(R.id.english_button).performClick();

        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("en", prefs.getLanguage());
        assertEquals("en", Locale.getDefault().getLanguage());
    }
}
