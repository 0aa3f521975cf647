/*
 * Tests extend this and call openTab first, which signs in and fills home; tap and page read that
 * field, so they fail if it is still null. Screens are followed one at a time: follow takes the
 * intent the app started, checks its class and launches it, so a test can walk a chain of screens.
 * The list helpers wait on a RecyclerView and lay it out so that its rows exist.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ScreenCase;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowToast;

/**
 * Base of the tests of the bookings and profile tabs and the screens they lead to: a signed-in
 * client on the home screen, and helpers to tap list rows and follow the screens started.
 */
public abstract class ProfileCase extends ScreenCase {

    protected HomeActivity home;

    /** Signs Sara in, starts the home screen and opens one of its tabs (R.id.nav_booking, ...). */
    protected void openTab(int tabId) {
        signIn();
        home = launch(HomeActivity.class);
        tap(tabId);
    }

    /** Taps a tab of the home screen's bottom bar (again, for a reselect). */
    protected void tap(int tabId) {
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        navigation.findViewById(tabId).performClick();
        idle();
    }

    /** The home screen's page of this type (a tab's fragment). */
    protected <F extends Fragment> F page(Class<F> type) {
        // The first fragment of the type is returned; a page the home screen has not created yet
        // gives the AssertionError below, never null.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The row of a list at a position, laid out as on a screen. */
    protected static View row(RecyclerView list, int position) {
        // A RecyclerView creates rows only during layout, and a test has no screen to lay it out,
        // so it is measured and laid out at exactly 1080 by 4000 pixels. A row beyond that height
        // gets no holder and fails the assertion below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Waits until a list has this many rows. */
    protected static void waitForRows(RecyclerView list, int count) {
        // The adapter may be set only after the screen starts, hence the null check; the count
        // must match exactly, so a list with more rows keeps waiting.
        waitUntil("a list with " + count + " rows", () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() == count);
    }

    /** Waits until the app has shown this toast. */
    protected static void waitForToast(String text) {
        waitUntil("the toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }

    /** Starts the next screen the app started, as the system would. */
    protected <A extends Activity> A follow(Class<A> expected) {
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }
}
