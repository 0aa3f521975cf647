/*
 * Turns a provider tag into the text of its row. textOf returns the tag's title, and the single id
 * given to super names the view that shows it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

/**
 * One tag of the provider's home catalogue (offers, packages or a category): its title.
 */
public class ProviderHomeTagItemBinding extends TextItemBinding<ProviderTag> {

    public ProviderHomeTagItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.tag_title_text);
    }

    @Override
    protected String textOf(ProviderTag item) {
        return item.getTitle();
    }
}
