/*
 * Opens invoices from the profile tab, checks the listed payments and one invoice's details, then
 * shares that invoice as a picture. Sharing is tried again as storage permissions are granted one
 * at a time. Only with both read and write access does it produce a chooser whose share intent
 * streams a JPEG through the app's file provider.
 */
package com.evrivo.glamera.ui.profile.invoices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import profile.ProfileCase;
import profile.ProfileFragment;

/**
 * Invoices from the profile tab: the client's payments, an invoice's details, and sharing the
 * invoice as a picture (once storage access is granted).
 */
public class InvoicesTest extends ProfileCase {

    @Test
    public void anInvoiceIsShownAndSharedAsAPicture() throws Exception {
        openTab(R.id.nav_profile);
        page(ProfileFragment.class).requireView().findViewById(R.id.invoices_entry).performClick();
        idle();
        InvoicesActivity invoices = follow(InvoicesActivity.class);
        RecyclerView list = invoices.findViewById(R.id.recycler_view);
        waitForRows(list, 2);
        // Row texts come in the order invoice number, date, amount.
        assertEquals("[#62, 2026-12-20, 1482.0]", visibleTexts(row(list, 0)).toString());

        // Row 1 opens the older invoice, whose details show its number, provider, service and
        // price.
        row(list, 1).performClick();
        InvoicesDetailActivity invoice = follow(InvoicesDetailActivity.class);
        waitForText(invoice, "Haircut and blow-dry");
        assertTrue(visibleTexts(invoice.getWindow().getDecorView())
                .containsAll(List.of("#61", "Lamsa Beauty Salon", "120.0")));

        // Storage must read as mounted for the picture to be written there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, the public Pictures folder lies in the external storage folder.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        invoice.findViewById(R.id.toolbar_action).performClick();
        // Without storage permission, the share action is refused with this toast.
        waitForToast("The app needs storage access to save the image");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Clears the recorded toasts so the next wait needs a fresh toast rather than matching the
        // one already shown.
        ShadowToast.reset();
        invoice.findViewById(R.id.toolbar_action).performClick();
        // Read access alone still gets the same refusal, so write access is required too.
        waitForToast("The app needs storage access to save the image");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invoice.findViewById(R.id.toolbar_action).performClick();
        // With both permissions, the app saves the image and starts a chooser that wraps the
        // actual share intent.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI is served through the app's file provider and not as a raw file path.
        assertEquals("content://com.evrivo.diva.fileprovider", picture.getScheme() + "://" + picture.getAuthority());
        // Decoding the stream into a bitmap of positive width shows that a real image was written.
        assertTrue(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(picture)).getWidth() > 0);
    }
}
