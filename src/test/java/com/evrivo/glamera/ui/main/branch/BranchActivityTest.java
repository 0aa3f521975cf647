/*
 * Checks BranchActivity as reached from the home tab. The first business type starts it with a
 * businessID extra, and the see-all link starts it without one. So the screen lists either that
 * type's branches or every branch. Each test launches the screen from the intent the home tab
 * started.
 */
package com.evrivo.glamera.ui.main.branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.evrivo.diva.R;
import com.evrivo.glamera.HomeCase;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import org.junit.Test;

import java.util.List;

/**
 * Business types and "all branches" on the home tab lead to the branches, and a branch to its
 * provider.
 */
public class BranchActivityTest extends HomeCase {

    @Test
    public void aBusinessTypeListsItsBranchesAndABranchOpensItsProvider() {
        signIn();
        HomeActivity home = launchHome();

        row(homeTab(home).getBinding().businessTypesRecyclerView, 0).performClick();
        Intent intent = nextStarted();
        // The first business-type row carries id 1.
        assertEquals(1, intent.getIntExtra("businessID", 0));
        BranchActivity branches = launch(BranchActivity.class, intent);

        waitForText(branches, "Lamsa Beauty Salon, Prince Sultan Road, Jeddah");
        List<String> texts = visibleTexts(branches.getWindow().getDecorView());
        assertTrue(texts.contains("Lamsa Beauty Salon, Olaya Street, Riyadh"));
        // Only branches of type 1 are listed, so the third branch is absent.
        assertFalse(texts.contains("Nile Spa, 26th of July Street, Zamalek, Cairo"));

        ((ViewGroup) row(branches.getBinding().content.recyclerView, 1)).getChildAt(0).performClick();
        // The click above went to the second row's first child, which starts provider details for
        // provider 3.
        Intent provider = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), provider.getComponent().getClassName());
        assertEquals(3, provider.getIntExtra("providerId", 0));
    }

    @Test
    public void allBranchesListsEveryBranch() {
        signIn();
        HomeActivity home = launchHome();

        seeAll(homeTab(home).getBinding().branchesLayout).performClick();
        Intent intent = nextStarted();
        // Without the extra the list is not filtered, and all three branches are shown.
        assertFalse(intent.hasExtra("businessID"));
        BranchActivity branches = launch(BranchActivity.class, intent);

        waitForText(branches, "Nile Spa, 26th of July Street, Zamalek, Cairo");
        assertEquals(3, branches.getBinding().content.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void noInternetShowsItsState() {
        // With an unresolvable host, loading fails and the screen shows its no-internet text
        // instead of rows.
        System.setProperty("api.base.url", "http://unknown.invalid/");
        BranchActivity branches = launch(BranchActivity.class);

        waitForText(branches, branches.getString(R.string.no_internet_connection));
    }
}
