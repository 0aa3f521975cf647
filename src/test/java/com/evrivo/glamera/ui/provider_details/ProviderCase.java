/*
 * Shared base for the provider-area screen tests. openProvider launches provider details, waits
 * for it to load and closes its opening ad. Lookups such as row, tap, rowOf and find lay out or
 * search view trees for the next click. stepTwo chains these through booking step one. follow and
 * followNext launch started screens from a parcelled copy of their intent, and returnResult passes
 * a finished screen's result back to its caller. shownDialog finds the newest pop-up among the
 * fragments.
 */
package com.evrivo.glamera.ui.provider_details;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ScreenCase;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.utils.IntentExtras;

import java.util.List;

/**
 * Screen tests of the provider area: opening a provider, picking rows of its lists, following the
 * screens it starts and reading its pop-ups.
 */
public abstract class ProviderCase extends ScreenCase {

    /** Provider details, loaded, with the ad it shows on opening closed. */
    protected ProviderDetailsActivity openProvider(Intent intent) {
        ProviderDetailsActivity screen = launch(ProviderDetailsActivity.class, intent);
        // The ad pop-up arrives after loading. It is dismissed so it neither covers later taps nor
        // is returned by shownDialog as the newest pop-up.
        waitUntil("the provider's services are shown", () -> screen.getBinding().rvTags.getAdapter().getItemCount() > 0);
        waitUntil("the ad is shown", () -> screen.getSupportFragmentManager().findFragmentByTag("adsPopUp") != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("adsPopUp")).dismiss();
        // Lets the dismissal finish so that the ad fragment is gone before the screen is returned.
        idle();
        return screen;
    }

    protected ProviderDetailsActivity openProvider(int providerId) {
        Intent intent = new Intent(app, ProviderDetailsActivity.class);
        // Only the provider id is passed, so the screen opens with no offer, package or scroll
        // target.
        intent.putExtra(IntentExtras.PROVIDER_ID, providerId);
        return openProvider(intent);
    }

    /** The row of a list at a position, laid out as on a phone. */
    protected static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A tall 5000 px layout makes many rows exist at once. A position beyond the laid-out rows
        // has no view holder, and itemView then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the shown text, or the nearest view around it that takes taps. */
    protected static void tap(View root, String text) {
        // Idles first so that pending updates show. find skips hidden views, so only visible text
        // can be tapped.
        idle();
        View view = find(root, text);
        assertNotNull("\"" + text + "\" in " + visibleTexts(root), view);
        // Climbs from the matching text to the first ancestor with a click listener. If there is
        // none, the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idles again so that the click's effects have run before the caller checks them.
        idle();
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The row of a list that shows the text. */
    protected static View rowOf(Activity activity, String text) {
        idle();
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs until the parent is the list, which gives the row's root view. The text must sit
        // inside a RecyclerView, or the cast fails at the top of the tree.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // A hidden view ends the search of its whole subtree. Otherwise the search is depth first,
        // and the first match in child order wins.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares against any CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Chooses the services (tag, then entry, by their titles) on provider details, books them and
     * picks the first free time, which opens step two.
     */
    protected BookingStepTwoActivity stepTwo(ProviderDetailsActivity provider, String... tagsAndEntries) {
        // Titles come in pairs, a tag title and then an entry title. An odd count reads past the
        // end on the last tag.
        for (int i = 0; i < tagsAndEntries.length; i += 2) {
            // Lays out the tags list first so that the tag rows exist for tap to find.
            row(provider, R.id.rv_tags, 0);
            tap(provider, tagsAndEntries[i]);
            waitForText(provider, tagsAndEntries[i + 1]);
            // Ticks the entry's checkbox within its own row rather than opening its details.
            rowOf(provider, tagsAndEntries[i + 1]).findViewById(R.id.sub_tag_check_box).performClick();
        }
        provider.getBinding().btnBookNow.performClick();
        BookingStepOneActivity stepOne = followNext();
        // Waits for free times, picks the first one and moves on, which starts step two.
        waitUntil("the times are shown", () -> stepOne.getBinding().timesRecyclerView.getAdapter().getItemCount() > 0);
        row(stepOne, R.id.times_recycler_view, 0).performClick();
        stepOne.getBinding().nextButton.performClick();
        return followNext();
    }

    /** Starts the screen the app started last, as the system would: with a copy of its intent. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Intent intent) {
        // Writing the intent to a parcel and reading it back gives a copy that has been through
        // serialization as on a device, so extras that cannot be parcelled fail here.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts from the beginning.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        try {
            // The copy's component class name chooses the activity class, and an unknown class
            // becomes a test failure.
            return launch((Class<A>) Class.forName(copy.getComponent().getClassName()), copy);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <A extends Activity> A followNext() {
        return follow(nextStarted());
    }

    /** Hands a screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        // Delivers the finished screen's result code and data for the intent that started it.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The dialog of the pop-up shown last on the screen, waiting for it. */
    protected static Dialog shownDialog(FragmentActivity activity) {
        // A one-element array lets the wait lambda hand back the dialog it found.
        Dialog[] dialog = new Dialog[1];
        waitUntil("a pop-up is shown", () -> {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            // Scans from the newest fragment backwards and stops at the first DialogFragment that
            // has a dialog, so the latest pop-up wins.
            for (int i = fragments.size() - 1; i >= 0 && dialog[0] == null; i--) {
                if (fragments.get(i) instanceof DialogFragment && ((DialogFragment) fragments.get(i)).getDialog() != null) {
                    dialog[0] = ((DialogFragment) fragments.get(i)).getDialog();
                }
            }
            return dialog[0] != null;
        });
        assertNotNull(dialog[0]);
        return dialog[0];
    }

    protected static List<String> dialogTexts(FragmentActivity activity) {
        return visibleTexts(shownDialog(activity).getWindow().getDecorView());
    }
}
