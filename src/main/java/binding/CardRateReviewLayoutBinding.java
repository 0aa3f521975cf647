/*
 * Shows a provider's review summary after setReviews: the setter stores the reviews and requests a
 * rebind, and executeBindings works out the average rank and fills the count text and five bars.
 * hasPendingBindings stays true while reviews are held.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;

import java.util.Locale;

/**
 * A provider's ranking summary: the average rank, how many clients ranked it, and one bar per
 * rank from 5 down to 1 whose length is that rank's share of the clients.
 */
public class CardRateReviewLayoutBinding extends LayoutBinding {

    public final ProgressBar rank5Progress;
    public final ProgressBar rank4Progress;
    public final ProgressBar rank3Progress;
    public final ProgressBar rank2Progress;
    public final ProgressBar rank1Progress;
    private final TextView overallRankText;
    private final TextView reviewsCountText;
    private OverallProviderReviews reviews;

    public CardRateReviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.overall_rank_text, R.id.reviews_count_text, R.id.rank5_progress,
                R.id.rank4_progress, R.id.rank3_progress, R.id.rank2_progress, R.id.rank1_progress);
        overallRankText = (TextView) views[1];
        reviewsCountText = (TextView) views[2];
        rank5Progress = (ProgressBar) views[3];
        rank4Progress = (ProgressBar) views[4];
        rank3Progress = (ProgressBar) views[5];
        rank2Progress = (ProgressBar) views[6];
        rank1Progress = (ProgressBar) views[7];
    }

    public void setReviews(OverallProviderReviews reviews) {
        this.reviews = reviews;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return reviews != null;
    }

    /**
     * Each bar's maximum is the number of clients, so a bar's progress is that rank's count.
     */
    @Override
    protected void executeBindings() {
        int users = reviews.getNoUsers();
        // Weighted sum of ranks; e.g. counts 1, 0, 0, 2, 3 for ranks 1 to 5 give 1 + 8 + 15 = 24.
        int total = reviews.getRankCount1() + 2 * reviews.getRankCount2() + 3 * reviews.getRankCount3()
                + 4 * reviews.getRankCount4() + 5 * reviews.getRankCount5();
        // Average to one decimal in English digits; with those counts and 6 clients, 24 / 6 prints
        // 4.0, and with no clients the text is left empty instead of dividing by zero.
        overallRankText.setText(users == 0 ? "" : String.format(Locale.ENGLISH, "%.1f", (double) total / users));
        reviewsCountText.setText(users + " " + reviewsCountText.getResources().getString(R.string.review));
        // Bars are listed from rank 1 up so that index i pairs with the count for rank i + 1.
        ProgressBar[] bars = {rank1Progress, rank2Progress, rank3Progress, rank4Progress, rank5Progress};
        int[] counts = {reviews.getRankCount1(), reviews.getRankCount2(), reviews.getRankCount3(),
                reviews.getRankCount4(), reviews.getRankCount5()};
        for (int i = 0; i < bars.length; i++) {
            // A floor of 1 keeps the maximum positive when no one has ranked; with 6 clients,
            // three rank-5 votes fill half that bar.
            bars[i].setMax(Math.max(users, 1));
            bars[i].setProgress(counts[i]);
        }
    }
}
