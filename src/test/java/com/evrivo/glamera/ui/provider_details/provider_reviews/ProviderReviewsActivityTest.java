/*
 * Opens a provider's reviews from the provider screen or directly by providerId, checks the rating
 * summary and the listed reviews, and follows the add-review button through rate booking to the
 * server's stored review. The add button is expected only when the signed-in client has a booking
 * with the provider to rate.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.provider_details.ProviderCase;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;

import org.junit.Test;

import java.util.List;

/**
 * A provider's reviews: the rating summary, the reviews, and adding one through rate booking.
 */
public class ProviderReviewsActivityTest extends ProviderCase {

    @Test
    public void showsTheReviewsAndAddsOne() {
        signIn();
        ProviderDetailsActivity provider = openProvider(1);
        // Tapping the rank text opens the reviews of the shown provider.
        provider.findViewById(R.id.provider_rank_text).performClick();
        ProviderReviewsActivity reviews = followNext();
        waitForText(reviews, "Good colour, a little wait.");
        assertTrue(visibleTexts(reviews.getWindow().getDecorView()).toString(), visibleTexts(reviews.getWindow().getDecorView())
                .containsAll(List.of("Reviews", "4.5", "2 reviews", "Sara Ahmed", "Lovely staff, on time.", "Mona Khalid")));
        // The bar for rank 4 shows a progress of 1 among the two reviews.
        assertEquals(1, reviews.getBinding().emptyStateInclude.rank4Progress.getProgress());

        reviews.getBinding().addReviewButton.performClick();
        RateBookingActivity rate = followNext();
        // The rate screen shows the provider and the booking to be rated.
        assertTrue(visibleTexts(rate.getWindow().getDecorView()).containsAll(List.of("Lamsa Beauty Salon", "01 Dec 2026 at 06:00 PM")));
        // The fourth star (child 3) is tapped, stored on the server as rank 4.0.
        rate.getBinding().ratingBar.getChildAt(3).performClick();
        rate.getBinding().commentInput.setText("Quick and friendly.");
        rate.getBinding().submitButton.performClick();

        assertEquals(ShowSuccessMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(server.state().list("providers").get(0).getAsJsonObject().get("reviews").toString()
                .contains("\"rank\":4.0,\"comment\":\"Quick and friendly.\""));
    }

    @Test
    public void offersNoReviewWithoutABookingToRate() {
        signIn();
        // Provider 2 has reviews, but the signed-in client has nothing there to rate, so the add
        // button is gone.
        ProviderReviewsActivity reviews = launch(ProviderReviewsActivity.class,
                new android.content.Intent(app, ProviderReviewsActivity.class).putExtra("providerId", 2));
        waitForText(reviews, "Very relaxing.");

        assertEquals(View.GONE, reviews.getBinding().addReviewButton.getVisibility());
    }

    @Test
    public void saysSoWhenTheProviderHasNoReviews() {
        // No sign-in is needed to see that provider 3 has no reviews.
        ProviderReviewsActivity reviews = launch(ProviderReviewsActivity.class,
                new android.content.Intent(app, ProviderReviewsActivity.class).putExtra("providerId", 3));
        waitForText(reviews, "No reviews yet");
    }
}
