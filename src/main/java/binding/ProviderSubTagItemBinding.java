/*
 * Fills one selectable entry row when bindings run: its image, title, an offer name shown only for
 * offers, a price with currency and the check box state. The details layout and the check box are
 * public so outside code can react to them.
 */
package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.utils.BindingAdapters;

/**
 * One service, package or offer entry of a provider: image, title, offer name, price (after the
 * offer when there is one) and whether it is selected for booking.
 */
public class ProviderSubTagItemBinding extends ItemBinding<ProviderSubTag> {

    public final View detailsLayout;
    public final CheckBox checkBox;
    private final ImageView image;
    private final TextView titleText;
    private final TextView offerText;
    private final TextView priceText;

    public ProviderSubTagItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.sub_tag_image, R.id.sub_tag_details, R.id.sub_tag_title_text,
                R.id.sub_tag_offer_text, R.id.sub_tag_price_text, R.id.sub_tag_check_box);
        image = (ImageView) views[1];
        detailsLayout = (View) views[2];
        titleText = (TextView) views[3];
        offerText = (TextView) views[4];
        priceText = (TextView) views[5];
        checkBox = (CheckBox) views[6];
    }

    @Override
    protected void executeBindings() {
        BindingAdapters.loadImage(image, item.getSingleImage(), null);
        titleText.setText(item.getTitle());
        // Rows that are not offers get an empty, hidden offer text, so a reused row never shows a
        // stale offer name.
        offerText.setText(item.isOffer() ? item.getOfferTitle() : "");
        offerText.setVisibility(item.isOffer() ? View.VISIBLE : View.GONE);
        // Packages, offers and services that have an offer show the price after the offer. For
        // example, a package with price 100 and new price 80 shows "80 " plus the currency, while
        // a plain service priced 100 shows "100 " plus the currency.
        boolean offerPrice = item.isPackage() || item.isOffer() || item.isServiceHaveOffer();
        priceText.setText((offerPrice ? item.getNewPriceAfterOffer() : item.getPrice()) + " " + item.getCurrency());
        checkBox.setChecked(item.isSelected());
    }
}
