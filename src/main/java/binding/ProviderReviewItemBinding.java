/*
 * Fills one review row from its item when bindings run: the client name, rank, comment and date
 * each go into their own text view, found by id.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ProviderReview;

/**
 * One client's review: name, rank, comment and date.
 */
public class ProviderReviewItemBinding extends ItemBinding<ProviderReview> {

    private final TextView clientNameText;
    private final TextView rankText;
    private final TextView commentText;
    private final TextView dateText;

    public ProviderReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.client_name_text, R.id.rank_text, R.id.comment_text,
                R.id.review_date_text);
        clientNameText = (TextView) views[1];
        rankText = (TextView) views[2];
        commentText = (TextView) views[3];
        dateText = (TextView) views[4];
    }

    @Override
    protected void executeBindings() {
        clientNameText.setText(item.getClientName());
        // String.valueOf turns the rank into text, so 4 is shown as "4"; an int passed straight to
        // setText would be read as a resource id.
        rankText.setText(String.valueOf(item.getRank()));
        commentText.setText(item.getComment());
        dateText.setText(item.getDate());
    }
}
