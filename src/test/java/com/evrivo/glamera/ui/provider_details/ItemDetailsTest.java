/*
 * Opens service and package details from provider 1's entry lists. It checks their texts, the
 * service favourite stored on the server, the shared deep-link text and the gallery that opens
 * from the first image. It then hands the select result back to provider details, whose selected
 * count and total must update. A guest who tries to select a service is instead offered sign-in.
 */
package com.evrivo.glamera.ui.provider_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;

import org.junit.Test;

import java.util.List;

/**
 * Service and package details, opened from provider details: what they show, the service's
 * favourite, sharing, the gallery, and choosing the item, which provider details then ticks.
 */
public class ItemDetailsTest extends ProviderCase {

    @Test
    public void serviceDetailsFavouriteShareGalleryAndChoosing() {
        signIn();
        ProviderDetailsActivity provider = openProvider(1);
        // Row 2 of the tags brings up the entries that include hair colouring, and entry row 1's
        // details button opens that service.
        row(provider, R.id.rv_tags, 2).performClick();
        waitForText(provider, "Hair colouring");
        row(provider, R.id.sub_tags_recycler_view, 1).findViewById(R.id.sub_tag_details).performClick();
        // followNext launches the started screen with a parcelled copy of its intent.
        ServiceDetailsActivity service = followNext();
        // The price appears only after the service loads, so the checks below wait for it.
        waitForText(service, "350.0 SAR");
        // The visible texts are also the failure message, which shows what was on screen.
        assertTrue(visibleTexts(service.getWindow().getDecorView()).toString(), visibleTexts(service.getWindow().getDecorView()).containsAll(List.of("Hair colouring", "120 min", "Select service")));

        service.getBinding().toolbarInclude.favouriteButton.performClick();
        // The bound service counts as favourite once the change is stored.
        waitUntil("saved", () -> service.getBinding().getService().isFavorite());
        // The client's favourite services already held 13, and service 12 is appended after it.
        assertEquals("[13,12]", server.state().list("clients").get(0).getAsJsonObject().get("favouriteServices").toString());
        service.getBinding().toolbarInclude.shareButton.performClick();
        // Sharing starts a chooser, and the wrapped intent's text names the service and provider
        // followed by a link with the service id, provider and filter.
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Can you try Hair colouring from Lamsa Beauty Salon\nglamera://service/12?providerId=1&filterBy=0"));
        // The pager is given a layout first so that it has a first image to click.
        firstPage(service.getBinding().imagesViewPager).performClick();
        Intent gallery = nextStarted();
        assertEquals(GallerySliderActivity.class.getName(), gallery.getComponent().getClassName());
        // Launching the gallery's intent shows that it really opens the screen.
        follow(gallery);

        service.getBinding().selectButton.performClick();
        // Select sets a result on the details screen, and passing it back ticks the service on
        // provider details, giving one selection at the service's price.
        returnResult(provider, service);
        assertEquals("1 services selected", provider.getBinding().tvSelectedServicesCount.getText().toString());
        assertEquals("350.0 SAR", provider.getBinding().tvTotalPrice.getText().toString());
    }

    @Test
    public void packageDetailsShareGalleryAndChoosing() {
        signIn();
        ProviderDetailsActivity provider = openProvider(1);
        // Entry row 0 on the opening tag is the package.
        row(provider, R.id.sub_tags_recycler_view, 0).findViewById(R.id.sub_tag_details).performClick();
        PackageDetailsActivity pack = followNext();

        assertTrue(visibleTexts(pack.getWindow().getDecorView()).toString(), visibleTexts(pack.getWindow().getDecorView())
                .containsAll(List.of("Bride's day", "Hair colouring, haircut and bridal make-up", "Haircut and blow-dry", "Bridal make-up")));
        pack.getViewDataBinding().layoutToolbar.shareButton.performClick();
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The package link carries only the package id.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Can you try Bride's day from Lamsa Beauty Salon\nglamera://package/21"));
        firstPage(pack.getViewDataBinding().vpImages).performClick();
        assertEquals(GallerySliderActivity.class.getName(), nextStarted().getComponent().getClassName());

        pack.getViewDataBinding().btnSelect.performClick();
        returnResult(provider, pack);
        assertEquals("1 services selected", provider.getBinding().tvSelectedServicesCount.getText().toString());
        // The package counts as one selection and totals its own price.
        assertEquals("1200.0 SAR", provider.getBinding().tvTotalPrice.getText().toString());
    }

    @Test
    public void sendsAGuestToSignInToChooseAService() {
        // There is no signIn, so provider details is browsed as a guest.
        ProviderDetailsActivity provider = openProvider(1);
        row(provider, R.id.rv_tags, 2).performClick();
        waitForText(provider, "Hair colouring");
        // Entry row 0 under this tag is a different service priced at 120.
        row(provider, R.id.sub_tags_recycler_view, 0).findViewById(R.id.sub_tag_details).performClick();
        ServiceDetailsActivity service = followNext();
        waitForText(service, "120.0 SAR");

        service.getBinding().selectButton.performClick();
        // A guest's select brings up a pop-up asking to sign in instead of selecting the service,
        // and its positive button starts sign-in.
        assertTrue(dialogTexts(service).contains(service.getString(R.string.sign_in_to_book_now)));
        ((AlertDialog) shownDialog(service)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The first image of a pager, laid out as on a phone. */
    private static View firstPage(ViewGroup pager) {
        // An exact 1080 by 600 measure and layout make the pager place its pages, so child 0
        // exists to return.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        return pager.getChildAt(0);
    }
}
