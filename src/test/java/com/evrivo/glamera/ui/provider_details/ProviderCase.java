package com.evrivo.glamera.ui.provider_details;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ScreenCase;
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
        waitUntil("the provider's services are shown", () -> screen.getBinding().rvTags.getAdapter().getItemCount() > 0);
        waitUntil("the ad is shown", () -> screen.getSupportFragmentManager().findFragmentByTag("adsPopUp") != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("adsPopUp")).dismiss();
        idle();
        return screen;
    }

    protected ProviderDetailsActivity openProvider(int providerId) {
        Intent intent = new Intent(app, ProviderDetailsActivity.class);
        intent.putExtra(IntentExtras.PROVIDER_ID, providerId);
        return openProvider(intent);
    }

    /** The row of a list at a position, laid out as on a phone. */
    protected static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the screen the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Intent intent) {
        try {
            return launch((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <A extends Activity> A followNext() {
        return follow(nextStarted());
    }

    /** Hands a screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The dialog of the pop-up shown last on the screen, waiting for it. */
    protected static Dialog shownDialog(FragmentActivity activity) {
        Dialog[] dialog = new Dialog[1];
        waitUntil("a pop-up is shown", () -> {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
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
