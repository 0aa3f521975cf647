package com.evrivo.glamera.ui.profile.invoices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

import profile.ProfileCase;
import profile.ProfileFragment;

/**
 * Invoices from the profile tab: the client's payments, an invoice's details, and sharing the
 * invoice as a picture (once storage access is granted).
 */
public class InvoicesTest extends ProfileCase {

    @Test
    public void anInvoiceIsShownAndSharedAsAPicture() {
        openTab(R.id.nav_profile);
        page(ProfileFragment.class).requireView().findViewById(R.id.invoices_entry).performClick();
        idle();
        InvoicesActivity invoices = follow(InvoicesActivity.class);
        RecyclerView list = invoices.findViewById(R.id.recycler_view);
        waitForRows(list, 2);
        assertEquals("[#62, 2026-12-20, 1482.0]", visibleTexts(row(list, 0)).toString());

        row(list, 1).performClick();
        InvoicesDetailActivity invoice = follow(InvoicesDetailActivity.class);
        waitForText(invoice, "Haircut and blow-dry");
        assertTrue(visibleTexts(invoice.getWindow().getDecorView())
                .containsAll(List.of("#61", "Lamsa Beauty Salon", "120.0")));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        invoice.findViewById(R.id.toolbar_action).performClick();
        waitForToast("The app needs storage access to save the image");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invoice.findViewById(R.id.toolbar_action).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        File picture = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(picture.length() > 0);
    }
}
